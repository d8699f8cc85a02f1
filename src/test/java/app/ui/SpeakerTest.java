package app.ui;

import static org.junit.Assert.assertEquals;

import app.ocr.Language;
import app.ocr.LanguageCatalog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Speaker.splitForSpeech. The engine takes 4000 characters, so a piece holds at most 3000; a part longer than that
 * is cut after the last sentence end, else comma, else space that lies beyond its first 1000 characters.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeakerTest {
    static final Language EN = LanguageCatalog.findByCode("en");

    @Test
    public void longTextIsCutAtTheLastSentenceEndWithinTheLimit() {
        // 45-character sentences: the 66th ends at index 2968, the last sentence end within 3000
        String sentence = "The quick brown fox jumps over the lazy dog.";
        String text = (sentence + " ").repeat(100).trim();
        assertEquals(List.of((sentence + " ").repeat(66).trim(), (sentence + " ").repeat(34).trim()),
                Speaker.splitForSpeech(EN, text));
    }

    @Test
    public void withoutALateSentenceEndTheCutFallsToCommaSpaceOrTheLimit() {
        // the only "." lies in the first third: the last comma wins over later spaces
        String commas = "Hello. " + "one two, ".repeat(400);
        assertEquals(List.of("Hello. " + "one two, ".repeat(332).trim(), "one two, ".repeat(68).trim()),
                Speaker.splitForSpeech(EN, commas));
        // no comma: the last space
        String words = "Hi. " + "word ".repeat(800);
        assertEquals(List.of("Hi. " + "word ".repeat(599).trim(), "word ".repeat(201).trim()), Speaker.splitForSpeech(EN, words));
        // no break at all: a hard cut at 3000
        assertEquals(List.of("x".repeat(3000), "x".repeat(500)), Speaker.splitForSpeech(EN, "x".repeat(3500)));
    }

    @Test
    public void columnGapsBecomeCommasAndBlankTextGivesNothing() {
        assertEquals(List.of("Total, 500 rupees"), Speaker.splitForSpeech(EN, "  Total    500 rupees  "));
        assertEquals(List.of(), Speaker.splitForSpeech(EN, ""));
        assertEquals(List.of(), Speaker.splitForSpeech(EN, " \n "));
    }
}
