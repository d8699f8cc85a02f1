// Stand-in for Play services' OnSuccessListener.
package app.tasks;

public interface SuccessCallback {
    void onResult(Object result);
}
