/*
 * Shares a long typed text as a PDF and checks the send intent, its fixed content URI, its caption
 * and the document itself. The text is 60 × 44 − 1 = 2639 characters, which must spill past one
 * page.
 */
package cloud.codepth.ujiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import host.Start;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.InputStream;

/** Job 8: "Share as PDF" shares the text on screen as a PDF, over as many pages as it needs. */
@RunWith(RobolectricTestRunner.class)
public class SharePdfTest {
    @Test
    public void sharesALongTextAsAMultiPagePdf() throws Exception {
        Start app = Paper.home();
        Paper.typeText(app, "The quick brown fox jumps over the lazy dog. ".repeat(60).trim());
        app.exec("tap Share as PDF");
        Intent send = null;
        for (Intent i; (i = Shadows.shadowOf(app.activity).getNextStartedActivity()) != null; ) {
            // The send intent is taken from the last chooser the activity started.
            if (Intent.ACTION_CHOOSER.equals(i.getAction())) send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://cloud.codepth.ujiya.files/share/ujiya_text.pdf", uri.toString());
        // The caption carries the text too, not only the attachment.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("The quick brown fox"));
        try (InputStream in = app.activity.getContentResolver().openInputStream(uri);
             PDDocument pdf = Loader.loadPDF(in.readAllBytes())) {
            assertTrue(pdf.getNumberOfPages() > 1);
            // 595 × 842 points is A4 at 72 points to the inch.
            assertEquals(595f, pdf.getPage(0).getMediaBox().getWidth(), 0f);
            assertEquals(842f, pdf.getPage(0).getMediaBox().getHeight(), 0f);
        }
    }
}
