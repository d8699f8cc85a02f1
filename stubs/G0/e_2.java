// Stand-in for Play services' OnFailureListener.
package G0;

public interface e_2 {
    void i(Exception e);
}
