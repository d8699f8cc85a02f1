// Stand-in for a future's waiting-thread node.
package k;

public final class f_2 {
}
