// Stand-in for Play services' OnCompleteListener.
package G0;

public interface d {
    void j(o_2 task);
}
