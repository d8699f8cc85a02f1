/*
 * Moves a Speaker to a given segment: stores the index in segmentIndex, reports speaking true to
 * speakingListener, then passes that segment's text to segmentListener; a null listener is
 * skipped.
 */
package app.ui;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SelectIndexRunnable implements Runnable {
    public final Speaker owner;
    public final int index;

    public SelectIndexRunnable(Speaker speaker, int i) {
        this.owner = speaker;
        this.index = i;
    }

    @Override
    public final void run() {
        Speaker speaker = this.owner;
        int i = speaker.segmentIndex = this.index;
        ActionHandler actionHandler = speaker.speakingListener;
        if (actionHandler != null) {
            actionHandler.invoke(Boolean.TRUE);
        }
        // getOrNull gives null past the end, for example index 5 with three segments: the index is
        // still stored and speaking reported, but no text is sent.
        String str = (String) CollectionsKt.getOrNull((List) speaker.segments, i);
        if (str != null) {
            ActionHandler actionHandler2 = speaker.segmentListener;
            if (actionHandler2 != null) {
                actionHandler2.invoke(str);
            }
        }
    }
}
