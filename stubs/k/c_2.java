// Stand-in for a future's listener node.
package k;

public final class c_2 {
}
