/*
 * Dispatches one-argument callbacks for a MainActivity by the kind fixed at construction: kind 1
 * returns a route name, 2 toggles the retry flag, 3 highlights a recognized piece in the pending
 * label, 4 posts a UiTask through the activity's mainHandler, and any other kind starts work on a
 * list. Only kind 1 returns a value; the rest return Unit. Each branch casts the argument to the
 * type its kind expects, so a mismatched argument fails with ClassCastException.
 */
package app.ui;

import app.loader.UiTask;
import app.ocr.Language;
import app.ocr.TextPieces;

import android.view.View;

import cloud.codepth.ujiya.MainActivity;
import cloud.codepth.ujiya.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.util.List;

public final class ActionHandler implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public ActionHandler(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object p0) {
        int scrollY = 0;
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 1:
                Route noteEvent = (Route) p0;
                int i3 = MainActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(noteEvent, "it");
                activity.getClass();
                return MainActivity.routeName(noteEvent);
            case 2:
                boolean show = (Boolean) p0;
                if (show != activity.showRetry) {
                    activity.showRetry = show;
                    if (Intrinsics.areEqual(activity.route, Screen.READING)) {
                        // The offset is read before render and restored afterwards on whatever
                        // container AppState holds then. The restore is posted, so it runs on a
                        // later pass of the UI loop rather than inside render.
                        View view = AppState.scrollContainer;
                        if (view != null) {
                            scrollY = view.getScrollY();
                        }
                        activity.render();
                        View scrollView = AppState.scrollContainer;
                        if (scrollView != null) {
                            scrollView.post(new ScrollRunnable(scrollY));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                String str = (String) p0;
                int i4 = MainActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(str, "piece");
                activity.getClass();
                List pieces = TextPieces.all;
                String text = AppState.pendingLabel;
                int i5 = AppState.selectedIndex;
                // The key is the trimmed piece cut to 24 characters, searched case-sensitively
                // from the selected index clamped to the label length. Example: label "hello
                // world", selected index 3 and piece " world " give key "world", found at 6, so
                // the range is 6 until 11. An empty key or no match leaves the highlight
                // unchanged.
                String needle = StringsKt.take(StringsKt.trim(str).toString(), 24);
                IntRange textRange = null;
                if (needle.length() != 0) {
                    int start = StringsKt.indexOf(text, needle, RangesKt.coerceAtMost(i5, text.length()), false);
                    if (start >= 0) {
                        textRange = RangesKt.until(start, Math.min(text.length(), needle.length() + start));
                    }
                }
                if (textRange != null) {
                    activity.updateHighlight(textRange);
                }
                return Unit.INSTANCE;
            case 4:
                Language language2 = (Language) p0;
                int i6 = MainActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(language2, "l");
                activity.mainHandler.post(new UiTask(activity, 5, language2));
                return Unit.INSTANCE;
            default:
                List list = (List) p0;
                int i7 = MainActivity.defaultIndex;
                // A null list only shows the err_audio_not_ready notice; otherwise UiTask kind 3
                // runs on a new thread.
                if (list == null) {
                    String message2 = activity.getString(R.string.err_audio_not_ready);
                    Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
                    activity.showNotice(message2);
                } else {
                    new Thread(new UiTask(activity, 3, list)).start();
                }
                return Unit.INSTANCE;
        }
    }
}
