/*
 * Runs one Speaker callback chosen by the int given at construction: 0 runs and then clears the
 * pending task list, 1 and 4 call finishBatch with true and false, 2 reports speaking false and
 * then invokes onDone, and 3 or any other code only reports speaking false. Each null listener is
 * skipped.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;

/**
 * One Runnable class for several Speaker callbacks, chosen by the action code.
 */
public final class TaskRunnable implements Runnable {
    public final int action;
    public final Speaker owner;

    public TaskRunnable(Speaker speaker, int i) {
        this.action = i;
        this.owner = speaker;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Speaker speaker = this.owner;
                // The list is copied before running so a task that adds to or removes from
                // pendingTasks cannot disturb the iteration; clear then drops every entry,
                // including tasks added during the run.
                Iterator it = CollectionsKt.toList(speaker.pendingTasks).iterator();
                while (it.hasNext()) {
                    ((Function0) it.next()).invoke();
                }
                speaker.pendingTasks.clear();
                return;
            case 1:
                this.owner.finishBatch(true);
                return;
            case 2:
                Speaker speaker2 = this.owner;
                ActionHandler actionHandler = speaker2.speakingListener;
                if (actionHandler != null) {
                    actionHandler.invoke(Boolean.FALSE);
                }
                LazyProvider lazy = speaker2.onDone;
                if (lazy != null) {
                    lazy.invoke();
                }
                return;
            case 3:
                ActionHandler actionHandler2 = this.owner.speakingListener;
                if (actionHandler2 != null) {
                    actionHandler2.invoke(Boolean.FALSE);
                }
                return;
            case 4:
                this.owner.finishBatch(false);
                return;
            default:
                ActionHandler actionHandler3 = this.owner.speakingListener;
                if (actionHandler3 != null) {
                    actionHandler3.invoke(Boolean.FALSE);
                }
                return;
        }
    }
}
