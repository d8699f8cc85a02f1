// Stand-in for ML Kit's ModelResource: runs work on an executor as a task; c turns true after the first run.
package V0;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class l_2 {
    public final AtomicBoolean c = new AtomicBoolean(false);

    // callAfterLoad(executor, work, cancellationToken); the token is not consulted here.
    public G0.o_2 a(Executor executor, Callable<?> work, Object token) {
        return A0.F_2.a(executor, () -> {
            Object result = work.call();
            c.set(true);
            return result;
        });
    }

    // TaskQueue.submit(executor, work)
    public G0.o_2 f(Executor executor, Callable<?> work) {
        return a(executor, work, null);
    }
}
