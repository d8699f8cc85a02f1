package app.media;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * TextPdfWriter's paging. At 22 px the default face is 25 px high (ascent -20, descent 5); 1.5 spacing makes a
 * line 38 px, the last one 25 px. A 730 px body takes 19 lines (19 x 38 = 722; a 20th would end at 747 or 760).
 */
@RunWith(RobolectricTestRunner.class)
public class TextPdfWriterTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void pagesHoldNineteenLinesAndEmptyTextGivesOnePage() throws Exception {
        assertEquals(1, pages(lines(19)));
        assertEquals(2, pages(lines(20)));
        assertEquals(1, pages(""));
    }

    static String lines(int n) {
        return "line\n".repeat(n - 1) + "line";
    }

    int pages(String text) throws Exception {
        File file = tmp.newFile();
        TextPdfWriter.writePdf(text, Typeface.DEFAULT, file);
        try (PDDocument pdf = Loader.loadPDF(file)) {
            return pdf.getNumberOfPages();
        }
    }
}
