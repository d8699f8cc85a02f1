/*
 * A Runnable posted by UtteranceListener for each spoken range, and run on the speaker's handler.
 * It maps the reported character offsets inside one spoken segment onto the text currently
 * displayed. It cuts the reported range out of the segment and trims punctuation and spaces from
 * both ends. It then searches the displayed text for that word, starting at the current selected
 * index. When the word is found, it passes the matching index range to the activity's highlight
 * method.
 */
package app.ui;

import app.ocr.ParagraphJoiner;
import cloud.codepth.ujiya.MainActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.CharCategory;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import java.util.List;

public final class RangeHighlightTask implements Runnable {
    public final Speaker engine;
    public final int utteranceId;
    public final int startOffset;
    public final int endOffset;

    public RangeHighlightTask(Speaker engine, int utteranceId, int startOffset, int endOffset) {
        this.engine = engine;
        this.utteranceId = utteranceId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final void run() {
        Speaker engine = this.engine;
        // getOrNull makes a stale or out-of-range utterance index a silent no-op instead of
        // throwing.
        String segment = (String) CollectionsKt.getOrNull((List) engine.segments, this.utteranceId);
        if (segment == null) {
            return;
        }
        ActionHandler actionHandler = engine.highlightCallback;
        if (actionHandler == null) {
            return;
        }
        int size = MainActivity.defaultIndex;
        List paragraphs = ParagraphJoiner.paragraphs;
        String displayedText = AppState.pendingLabel;
        int startIndex = AppState.selectedIndex;
        IntRange range = null;
        int startIdx = this.startOffset;
        // Only a non-empty range that starts inside the segment is used; the end is clipped to the
        // segment length, so an end past the text still works.
        if (startIdx >= 0 && this.endOffset > startIdx && startIdx < segment.length()) {
            String substring = segment.substring(startIdx, Math.min(this.endOffset, segment.length()));
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            int startTrim = 0;
            int endTrim = substring.length() - 1;
            boolean trimmingEnd = false;
            // Strip leading and trailing characters that are neither letters, digits nor combining marks
            while (startTrim <= endTrim) {
                // Trims the front until a letter, digit or mark is found, then trims the back.
                // Trace for "world!": 'w' switches to end mode, '!' is dropped, and 'd' stops the
                // loop, giving "world". All-punctuation input such as "..." trims to empty and
                // skips highlighting.
                char at = trimmingEnd ? substring.charAt(endTrim) : substring.charAt(startTrim);
                boolean trimmable = !Character.isLetterOrDigit(at) && CharsKt.getCategory(at) != CharCategory.NON_SPACING_MARK
                        && CharsKt.getCategory(at) != CharCategory.COMBINING_SPACING_MARK;
                if (trimmingEnd) {
                    if (!trimmable) {
                        break;
                    }
                    endTrim--;
                } else if (!trimmable) {
                    trimmingEnd = true;
                } else {
                    startTrim++;
                }
            }
            String word = substring.subSequence(startTrim, endTrim + 1).toString();
            if (word.length() != 0) {
                // The search is case-sensitive and starts at selectedIndex, capped at the text
                // length, so earlier copies of the word are skipped. With "Say: Hello, world!" and
                // index 0, "world" is found at 12, giving the range 12 until 17.
                int unless = StringsKt.indexOf(displayedText, word, RangesKt.coerceAtMost(startIndex, displayedText.length()), false);
                if (unless >= 0) {
                    range = RangesKt.until(unless, word.length() + unless);
                }
            }
        }
        if (range != null) {
            actionHandler.activity.highlight(range);
        }
    }
}
