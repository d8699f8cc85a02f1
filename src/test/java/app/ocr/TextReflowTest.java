package app.ocr;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.List;

/** TextReflow.reflowText: which OCR lines it joins back into sentences, and how it cleans them. */
public class TextReflowTest {
    static List<String> reflow(String raw) {
        return TextReflow.reflowText(raw);
    }

    @Test
    public void joinsALongLineWithoutSentenceEndToALowercaseNextLine() {
        // 43 characters, no sentence end; the next line starts lower case
        assertEquals(List.of("The meeting about the new water supply will be held in the town hall on Monday.\nPlease come early."),
                reflow("The meeting about the new water supply will\nbe held in the town hall on Monday.\nPlease come early."));
        // an upper-case start is a new sentence
        assertEquals(List.of("The meeting about the new water supply will\nMonday is the day."),
                reflow("The meeting about the new water supply will\nMonday is the day."));
        // a line must reach 35 characters and 0.7 of the paragraph's longest line (58 here: 40.6)
        assertEquals(List.of("the water board will close the main road for repairs"),
                reflow("the water board will close the main\nroad for repairs"));
        assertEquals(List.of("the water board will close the main\nroad for repairs\nand the long list of streets affected by the work is below"),
                reflow("the water board will close the main\nroad for repairs\nand the long list of streets affected by the work is below"));
        assertEquals(List.of("the water board will close the mai\nroad for repairs"), reflow("the water board will close the mai\nroad for repairs"));
    }

    @Test
    public void rejoinsHyphenatedWordsOnlyBeforeLowercase() {
        assertEquals(List.of("This is an example of a word."), reflow("This is an exam-\nple of a word."));
        assertEquals(List.of("Jean-\nPaul"), reflow("Jean-\nPaul"));
        assertEquals(List.of("1990-\nthen"), reflow("1990-\nthen"));
    }

    @Test
    public void keepsListItemsLabelsAndColumnsOnTheirOwnLines() {
        String longLine = "Take these tablets with water after meals";
        assertEquals(List.of(longLine + "\n2. and not before sleeping"), reflow(longLine + "\n2. and not before sleeping"));
        assertEquals(List.of(longLine + "\nb) and not before sleeping"), reflow(longLine + "\nb) and not before sleeping"));
        assertEquals(List.of(longLine + "\ndose: one tablet each time"), reflow(longLine + "\ndose: one tablet each time"));
        assertEquals(List.of("Dose: one tablet with water after meals\nand not before sleeping"),
                reflow("Dose: one tablet with water after meals\nand not before sleeping"));
        // runs of spaces or tabs become a three-space gap, which blocks joining
        assertEquals(List.of("Tablets taken with water after   meals\nand not before sleeping"),
                reflow("Tablets taken with water after \t\t meals\nand not before sleeping"));
        // leaders of four or more dots become the same gap; lines without a letter or digit go
        assertEquals(List.of("Chapter one   5\nChapter two   9"), reflow("Chapter one........5\n-----\n* * *\nChapter two____9"));
    }

    @Test
    public void splitsParagraphsAtBlankLinesAndTurnsVisargaLabelsIntoColons() {
        assertEquals(List.of("One.", "Two."), reflow("One.\r\n \t\r\nTwo.\r\n"));
        assertEquals(List.of(), reflow(""));
        assertEquals(List.of(), reflow("\n\n\n"));
        assertEquals(List.of(), reflow("  ---  \n\n ... "));
        assertEquals(List.of("नाम: राम\nअतः स्वतः"), reflow("नामः राम\nअतः स्वतः"));
    }
}
