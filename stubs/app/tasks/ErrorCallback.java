// Stand-in for Play services' OnFailureListener.
package app.tasks;

public interface ErrorCallback {
    void onFailure(Exception e);
}
