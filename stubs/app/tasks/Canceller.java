// Stand-in for Play services' OnCanceledListener.
package app.tasks;

public interface Canceller {
    void onComplete();
}
