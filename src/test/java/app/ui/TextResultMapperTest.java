package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Rect;

import cloud.codepth.ujiya.MainActivity;

import com.google.mlkit.vision.text.Text;

import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode 0 of TextResultMapper: one recognizer's lines laid out into rows and paragraphs, and the choice of the best
 * result.
 */
@RunWith(RobolectricTestRunner.class)
public class TextResultMapperTest {
    static final List<RecognizerScript> LATIN_ONLY = List.of(RecognizerScript.LATIN);

    @Test
    public void groupsOverlappingLinesIntoRowsAndSplitsParagraphsOnWideGaps() {
        // All heights 30, so a gap above 36 starts a paragraph; a line joins a row when it overlaps it by more than 15.
        String text = layout(
                List.of(line("Far", 10, 253, 100, 283, 0), line("world", 200, 105, 300, 135, 0)),
                List.of(line("Next", 10, 186, 100, 216, 0), line("Hello", 10, 100, 110, 130, 0),
                        line("Edge", 400, 120, 500, 150, 0), line("   ", 10, 300, 100, 330, 0),
                        line("flat", 10, 400, 100, 400, 0), new Text.Line("no box", null, 0)));
        // Edge overlaps Hello/world by exactly 15 (own row); Next is 36 below Edge (same paragraph), Far 37 below Next.
        assertEquals("Hello   world\nEdge\nNext\n\nFar", text);
    }

    @Test
    public void straightensSkewBetweenPointThreeAndThirtyDegrees() {
        // Two wide halves of one printed line tilted by 10 degrees: the right half sits 105 px lower.
        assertEquals("left   right", tilted(10));
        // Below 0.3 or above 30 degrees nothing is straightened: two rows 65 px apart, a paragraph gap.
        assertEquals("left\n\nright", tilted(0.2f));
        assertEquals("left\n\nright", tilted(45));
    }

    @Test
    public void acceptsAScriptMatchAtOnceElseKeepsTheBestByWordCount() {
        List<RecognizerScript> devanagariFirst = List.of(RecognizerScript.DEVANAGARI, RecognizerScript.LATIN);
        // Devanagari text from the Devanagari recognizer is taken at once: no best is kept and the next recognizer
        // (whose image is null here) is never run.
        Ref.ObjectRef best = new Ref.ObjectRef();
        map(RecognizerScript.DEVANAGARI, devanagariFirst, 0, best, "नमस्ते दुनिया");
        assertNull(best.element);
        // The last recognizer replaces the best on a tie in word count but not with fewer words.
        best.element = new RecognitionResult("two words", "devanagari", false);
        map(RecognizerScript.LATIN, devanagariFirst, 1, best, "one");
        assertEquals(new RecognitionResult("two words", "devanagari", false), best.element);
        map(RecognizerScript.LATIN, devanagariFirst, 1, best, "two more");
        assertEquals(new RecognitionResult("two more", "latin", false), best.element);
    }

    static Text.Line line(String text, int left, int top, int right, int bottom, float angle) {
        return new Text.Line(text, new Rect(left, top, right, bottom), angle);
    }

    static String tilted(float angle) {
        return layout(List.of(line("left", 0, 100, 400, 140, angle), line("right", 600, 205, 1000, 245, angle)));
    }

    /** The text the Latin recognizer, the only one, reports for these blocks of lines. */
    @SafeVarargs
    static String layout(List<Text.Line>... blocks) {
        List<Text.TextBlock> textBlocks = new ArrayList<>();
        for (List<Text.Line> block : blocks) textBlocks.add(new Text.TextBlock(block));
        Ref.ObjectRef best = new Ref.ObjectRef();
        new TextResultMapper(RecognizerScript.LATIN, staleStep(), best, 0, LATIN_ONLY, null).invoke(new Text(textBlocks));
        return ((RecognitionResult) best.element).text;
    }

    static void map(RecognizerScript script, List<RecognizerScript> order, int index, Ref.ObjectRef best, String text) {
        Text recognised = new Text(List.of(new Text.TextBlock(List.of(line(text, 0, 0, 400, 40, 0)))));
        new TextResultMapper(script, staleStep(), best, index, order, null).invoke(recognised);
    }

    /** A step of an outdated request, which drops whatever it is handed. */
    static RetryStep staleStep() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        return new RetryStep(activity.requestCounter - 1, 0, 1, activity, null, null, new String[1]);
    }
}
