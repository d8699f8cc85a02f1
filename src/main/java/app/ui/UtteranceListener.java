/*
 * Receives text-to-speech progress callbacks for one Speaker and forwards each one to the
 * speaker's handler as a small Runnable. All state changes therefore happen on the handler's
 * thread, not the thread delivering the callbacks. The start, done and range callbacks first turn
 * the utterance id into a segment index and ignore ids that do not parse. The stop and error
 * callbacks post their task without parsing.
 */
package app.ui;

import android.speech.tts.UtteranceProgressListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UtteranceListener extends UtteranceProgressListener {
    public final Speaker engine;

    public UtteranceListener(Speaker speechEngine) {
        this.engine = speechEngine;
    }

    @Override
    public final void onDone(String utteranceId) {
        Speaker engine = this.engine;
        // A null parse result means the id is not one of this speaker's indexed utterances, and
        // the callback is dropped.
        Integer uid = Speaker.parseUtteranceId(engine, utteranceId);
        if (uid == null) {
            return;
        }
        int i = uid;
        Intrinsics.checkNotNull(utteranceId);
        if (utteranceId.startsWith("")) {
            engine.handler.post(new TaskRunnable(engine, 1));
        } else if (i == CollectionsKt.getLastIndex((List) engine.segments)) {
            engine.handler.post(new TaskRunnable(engine, 2));
        }
    }

    @Override
    public final void onError(String utteranceId) {
        // The legacy one-argument form delegates with error code -1, so both error callbacks share
        // one path.
        onError(utteranceId, -1);
    }

    @Override
    public final void onRangeStart(String utteranceId, int start, int end, int frame) {
        Speaker engine = this.engine;
        Integer uid = Speaker.parseUtteranceId(engine, utteranceId);
        if (uid == null) {
            return;
        }
        int i = uid;
        // start and end are character offsets within segment i. RangeHighlightTask maps them onto
        // the displayed text later, on the handler.
        engine.handler.post(new RangeHighlightTask(engine, i, start, end));
    }

    @Override
    public final void onStart(String utteranceId) {
        Speaker engine = this.engine;
        Integer uid = Speaker.parseUtteranceId(engine, utteranceId);
        if (uid == null) {
            return;
        }
        int i = uid;
        engine.handler.post(new SelectIndexRunnable(engine, i));
    }

    @Override
    public final void onStop(String utteranceId, boolean interrupted) {
        Speaker engine = this.engine;
        // Posts the stop task whatever the utterance id or interrupted flag is.
        engine.handler.post(new TaskRunnable(engine, 3));
    }

    @Override
    public final void onError(String utteranceId, int errorCode) {
        Speaker engine = this.engine;
        if (utteranceId != null && utteranceId.startsWith("")) {
            engine.handler.post(new TaskRunnable(engine, 4));
        } else {
            engine.handler.post(new TaskRunnable(engine, 5));
        }
    }
}
