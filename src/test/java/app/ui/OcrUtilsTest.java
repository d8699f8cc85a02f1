/*
 * Checks the word count against tokens of digits, punctuation, currency signs and letters mixed
 * with them.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** OcrUtils.countWords: whitespace-separated tokens holding at least one letter. */
public class OcrUtilsTest {
    @Test
    public void countsTokensWithALetter() {
        assertEquals(2, OcrUtils.countWords(" ab 1 c"));
        // a1 and ,b each count through their one letter; digits or punctuation attached to it
        // don't stop the count.
        assertEquals(3, OcrUtils.countWords("\n\ta1 ,b  नमस्ते"));
        assertEquals(1, OcrUtils.countWords("word"));
        assertEquals(0, OcrUtils.countWords("12 3.5 - ₹"));
        assertEquals(0, OcrUtils.countWords(""));
    }
}
