/*
 * Handles a back gesture: kind 0 passes the receiver of the target activity's backAction to
 * MainActivity.goBack, and any other kind runs the target as a Runnable.
 */
package app.ui;

import android.window.OnBackInvokedCallback;

import cloud.codepth.ujiya.MainActivity;

public final class BackCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onBackInvoked() {
        switch (this.kind) {
            case 0:
                MainActivity.goBack((MainActivity) ((MainActivity) this.target).backAction.receiver);
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
