// Stand-in for the profile installer's executor: runs each step on the calling thread.
package app.loader;

import java.util.concurrent.Executor;

public final class InstallCallback implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
