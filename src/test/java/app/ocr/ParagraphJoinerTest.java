package app.ocr;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.List;

/** ParagraphJoiner.joinParagraphs: trimmed paragraphs, blank ones dropped, one blank line between. */
public class ParagraphJoinerTest {
    @Test
    public void dropsBlankParagraphsAndJoinsTheRestWithABlankLine() {
        assertEquals("One.\n\nTwo\nlines.", ParagraphJoiner.joinParagraphs(List.of("  One. ", "", " \n\t", "Two\nlines.\n")));
        assertEquals("", ParagraphJoiner.joinParagraphs(List.of(" ", "")));
    }
}
