// Stand-in for Play services' Task: settles once with a result or a failure; listeners run on an executor.
package tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class Task {
    private final Object lock = new Object();
    private final ArrayList<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void setResult(Object value) {
        if (!complete(value)) throw new IllegalStateException("Task is already complete");
    }

    // trySetResult: false when the task has already settled.
    public boolean complete(Object value) {
        return settle(value, null);
    }

    public boolean fail(Exception e) {
        return settle(null, e);
    }

    // Called on the main thread once the task has settled.
    public void addCompleteListener(CompletionListener listener) {
        whenDone(G0.i_2.a, () -> listener.onComplete(this));
    }

    protected final void whenDone(Executor executor, Runnable action) {
        synchronized (lock) {
            if (!complete) {
                waiting.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    private boolean settle(Object value, Exception e) {
        ArrayList<Runnable> ready;
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = e;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : ready) r.run();
        return true;
    }
}
