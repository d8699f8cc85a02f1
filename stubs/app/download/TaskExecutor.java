// ML Kit's worker-thread executor under a readable name; see V0.r.
package app.download;

public final class TaskExecutor {
    public static final V0.r INSTANCE = V0.r.INSTANCE;

    private TaskExecutor() {
    }
}
