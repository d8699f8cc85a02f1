// Stand-in for Play services' Tasks: settled tasks and a call on an executor.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {
    }

    public static Task forException(Exception e) {
        Task task = new Task();
        task.fail(e);
        return task;
    }

    public static Task forResult(Object result) {
        Task task = new Task();
        task.complete(result);
        return task;
    }

    // Runs the work on the executor and settles the task with its outcome.
    public static Task call(Executor executor, Callable<?> work) {
        Task task = new Task();
        executor.execute(() -> {
            try {
                task.complete(work.call());
            } catch (Exception e) {
                task.fail(e);
            }
        });
        return task;
    }
}
