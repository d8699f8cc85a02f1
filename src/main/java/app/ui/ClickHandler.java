/*
 * Routes a view click to its target, with haptic feedback first in every mode. Mode 0 treats the
 * target as an AppWorker and has it launch a PickKind request tagged "ui". Any other mode treats
 * the target as a callback and invokes it. The target's type must match the mode, or the cast in
 * onClick throws.
 */
package app.ui;

import android.view.View;

import app.util.AppWorker;

import kotlin.jvm.functions.Function0;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object target;

    /**
     * Mode 0 needs an AppWorker target; modes 1 and above need a Function0 target.
     */
    public ClickHandler(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                view.performHapticFeedback(1);
                ((AppWorker) this.target).launchRequest(new PickKind("ui"));
                break;
            // Mode 1 and the default branch do the same thing.
            case 1:
                view.performHapticFeedback(1);
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                break;
            default:
                view.performHapticFeedback(1);
                ((Function0) this.target).invoke();
                break;
        }
    }
}
