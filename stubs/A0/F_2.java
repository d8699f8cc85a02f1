// Stand-in for Play services' Tasks: settled tasks (b failed, c completed) and a call on an executor.
package A0;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class F_2 {
    private F_2() {
    }

    public static G0.o_2 b(Exception e) {
        G0.o_2 task = new G0.o_2();
        task.fail(e);
        return task;
    }

    public static G0.o_2 c(Object result) {
        G0.o_2 task = new G0.o_2();
        task.complete(result);
        return task;
    }

    // Tasks.call: runs the work on the executor and settles the task with its outcome.
    public static G0.o_2 a(Executor executor, Callable<?> work) {
        G0.o_2 task = new G0.o_2();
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
