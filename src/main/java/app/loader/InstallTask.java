/*
 * Runnable whose kind selects the step: kind 0 moves the work onto a fresh background pool by
 * queueing a kind-1 task, and any other kind calls Signatures.install with a new InstallCallback,
 * Signatures.manager and false.
 */
package app.loader;

import app.install.InstallReporter;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class InstallTask implements Runnable {
    public final Context context;
    public final int kind;

    public InstallTask(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Core size 0 and a maximum of 1, with an unbounded queue, means queued tasks run
                // on at most one thread.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new InstallTask(this.context, 1));
                return;
            default:
                InstallCallback installCallback = new InstallCallback();
                InstallReporter reporter = Signatures.manager;
                Signatures.install(this.context, installCallback, reporter, false);
                return;
        }
    }
}
