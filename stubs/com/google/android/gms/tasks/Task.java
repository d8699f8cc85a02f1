// Stand-in for Play services' Task: settles once with a result or a failure; listeners run on an executor.
// Unlike the real one it is concrete and settles itself (setResult, complete, fail), as its
// TaskCompletionSource would.
package com.google.android.gms.tasks;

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

    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        whenDone(executor, () -> {
            if (isSuccessful()) listener.onSuccess(getResult());
        });
        return this;
    }

    // On the main thread.
    public Task addOnFailureListener(OnFailureListener listener) {
        whenDone(TaskExecutors.MAIN_THREAD, () -> {
            if (!isSuccessful()) listener.onFailure(getException());
        });
        return this;
    }

    // On the main thread, once the task has settled.
    public Task addOnCompleteListener(OnCompleteListener listener) {
        whenDone(TaskExecutors.MAIN_THREAD, () -> listener.onComplete(this));
        return this;
    }

    private void whenDone(Executor executor, Runnable action) {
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
