// Stand-in for an abstract future whose state the lock hooks swap.
package k;

public final class g_2 {
}
