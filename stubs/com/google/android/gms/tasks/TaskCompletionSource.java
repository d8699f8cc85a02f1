// Stand-in for Play services' TaskCompletionSource: its owner settles the task.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    private final Task task = new Task();

    public boolean trySetResult(Object result) {
        return task.complete(result);
    }
}
