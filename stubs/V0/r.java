// Stand-in for ML Kit's worker-thread executor: a shared pool of daemon threads.
package V0;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class r implements Executor {
    public static final r INSTANCE = new r();

    private final ExecutorService pool = Executors.newCachedThreadPool(work -> {
        Thread thread = new Thread(work, "mlkit-worker");
        thread.setDaemon(true);
        return thread;
    });

    private r() {
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
