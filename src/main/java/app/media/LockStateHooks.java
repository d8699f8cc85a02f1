/*
 * Declares five abstract hooks over k.g_2 locks and k.f_2 nodes; three return a boolean and two
 * return nothing.
 */
package app.media;

public abstract class LockStateHooks {
    public abstract boolean onAcquireAttempt(k.g_2 lock, k.c_2 target);

    public abstract boolean onSwap(k.g_2 lock, k.f_2 from, k.f_2 to);

    public abstract boolean onOwnerCheck(k.g_2 lock, Object expected, Object actual);

    public abstract void onThreadBind(k.f_2 node, Thread thread);

    public abstract void onLink(k.f_2 node, k.f_2 neighbor);
}
