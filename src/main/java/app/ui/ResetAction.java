/*
 * Callback with two outcomes. When `flag` is true, it stops speech, empties the route back stack,
 * sets the route to `HOME` and re-renders. When `flag` is false, it moves the intro on by
 * launching the next step, so `step` 2 launches `IntroStep(3)`.
 */
package app.ui;

import app.util.AppWorker;

import cloud.codepth.ujiya.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ResetAction implements Function0 {
    public final boolean flag;
    public final AppWorker host;
    public final int step;

    public ResetAction(boolean z, AppWorker appWorker, int i) {
        this.flag = z;
        this.host = appWorker;
        this.step = i;
    }

    @Override
    public final Object invoke() {
        boolean flag2 = this.flag;
        AppWorker appWorker = this.host;
        if (flag2) {
            MainActivity activity = (MainActivity) appWorker.target;
            Speaker speaker = activity.speaker;
            if (speaker != null) {
                speaker.stop();
                // The stack is cleared before the route is set to `HOME`, so going back afterwards
                // cannot return to earlier screens.
                activity.routeStack.clear();
                activity.route = Screen.HOME;
                activity.render();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("speaker");
                throw null;
            }
        } else {
            appWorker.launchRequest(new IntroStep(this.step + 1));
        }
        return Unit.INSTANCE;
    }
}
