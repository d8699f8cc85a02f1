// Play services' Tasks.forResult / forException under readable names; see A0.F_2.
package app.media;

import app.tasks.PendingTask;

public final class TaskFactory {
    private TaskFactory() {
    }

    public static PendingTask completed(Object result) {
        return A0.F_2.c(result);
    }

    public static PendingTask failed(Exception e) {
        return A0.F_2.b(e);
    }
}
