// Stand-in for Play services' TaskExecutors.MAIN_THREAD: posts to the main looper.
package G0;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class i_2 implements Executor {
    public static final i_2 a = new i_2();

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
