/*
 * Holds a deferred action for MainActivity, chosen by the constructor that built it. The language
 * constructor (kind 0) speaks one line of that language's guide. The callback constructor (kind 1)
 * starts recognition with the index and a completion callback.
 */
package app.ui;

import app.ocr.Language;
import app.ocr.LocalStrings;

import cloud.codepth.ujiya.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SpeakerTask implements Function0 {
    public final int kind;
    public final MainActivity activity;
    public final int index;
    public final Object payload;

    public SpeakerTask(MainActivity mainActivity, int i, Function1 done) {
        this.kind = 1;
        this.activity = mainActivity;
        this.index = i;
        this.payload = done;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        MainActivity activity = this.activity;
        Object obj = this.payload;
        switch (this.kind) {
            case 0:
                Speaker speechEngine = activity.speaker;
                // speaker must already be initialized; otherwise an
                // UninitializedPropertyAccessException is thrown.
                if (speechEngine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                Language language = (Language) obj;
                List lines = LocalStrings.guideFor(language.code).lines;
                // An index outside the guide's lines speaks an empty string instead of throwing.
                // With three lines, index 3 or -1 speaks "".
                speechEngine.speak(language, (String) (i >= 0 && i < lines.size() ? lines.get(i) : ""));
                return Unit.INSTANCE;
            default:
                int defaultIndex = MainActivity.defaultIndex;
                activity.startRecognition(i, (Function1) obj);
                return Unit.INSTANCE;
        }
    }

    public SpeakerTask(MainActivity mainActivity, Language language, int i) {
        this.kind = 0;
        this.activity = mainActivity;
        this.payload = language;
        this.index = i;
    }
}
