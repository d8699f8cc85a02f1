// Stand-in for ML Kit's ModelResource: runs work on an executor as a task; c turns true after the first run.
package V0;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class l_2 {
    public final AtomicBoolean c = new AtomicBoolean(false);

    // callAfterLoad(executor, work, cancellationToken); the token is not consulted here.
    public Task a(Executor executor, Callable<?> work, Object token) {
        return Tasks.call(executor, () -> {
            Object result = work.call();
            c.set(true);
            return result;
        });
    }

    // TaskQueue.submit(executor, work)
    public Task f(Executor executor, Callable<?> work) {
        return a(executor, work, null);
    }
}
