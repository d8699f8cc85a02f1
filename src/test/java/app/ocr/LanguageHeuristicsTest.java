package app.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** LanguageHeuristics.dominantScript: the script with the most letters, the first seen on a tie. */
public class LanguageHeuristicsTest {
    @Test
    public void countsLettersOnly() {
        // नमस्ते has four letters; its virama and vowel sign are marks and do not count.
        assertEquals(Script.LATIN, LanguageHeuristics.dominantScript("Hello नमस्ते"));
        assertEquals(Script.DEVANAGARI, LanguageHeuristics.dominantScript("Hi, नमस्ते 2024!"));
        assertEquals(Script.KANA, LanguageHeuristics.dominantScript("ひらがな カタカナ 漢字"));
        assertEquals(Script.HAN, LanguageHeuristics.dominantScript("汉字 한"));
        assertEquals(Script.HANGUL, LanguageHeuristics.dominantScript("한국어"));
        assertEquals(Script.CYRILLIC, LanguageHeuristics.dominantScript("Привет"));
        assertEquals(Script.OTHER, LanguageHeuristics.dominantScript("Բարեւ"));
    }

    @Test
    public void tieGoesToTheFirstScriptAndNoLettersGiveNull() {
        assertEquals(Script.LATIN, LanguageHeuristics.dominantScript("ab नम"));
        assertEquals(Script.DEVANAGARI, LanguageHeuristics.dominantScript("नम ab"));
        assertNull(LanguageHeuristics.dominantScript(""));
        assertNull(LanguageHeuristics.dominantScript("12 - 3.5 ?!"));
    }
}
