// Stand-in for Play services' OnSuccessListener.
package G0;

public interface f_2 {
    void k(Object result);
}
