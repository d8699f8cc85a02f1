/*
 * Walks the app's shares: the family share before any read, the app link from About, and the paper
 * after a camera read and after a typed read. Each share opens a chooser, and shared() takes the
 * send intent out of the next started activity and checks both actions. The family share follows
 * the last read: the photo captioned with its text after the camera, plain text after the typed
 * read.
 */
package cloud.codepth.ujiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.ui.AppState;
import host.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;

/** Job 9: share the text read, the app link, and the paper (photo or text) with the family. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {
    /**
     * Every shared link is this base with a utm_medium value appended: parents, family or text, by
     * where the share came from.
     */
    static final String LINK = "https://play.google.com/store/apps/details?id=com.example.app&referrer=utm_source%3Dshare%26utm_medium%3D";

    @Before
    public void clearPaper() {
        // Clearing static app state keeps a paper from an earlier test, so the first family share
        // finds nothing.
        AppState.reset();
    }

    @Test
    public void sharesTextAppLinkAndThePaper() throws Exception {
        Start app = Paper.home();

        app.exec("tap Family");
        app.exec("tap Send the paper to family");
        // With nothing read yet, the family share answers with this toast.
        assertEquals("Nothing to share yet. Read a paper first.", ShadowToast.getTextOfLatestToast());

        app.exec("back");
        app.exec("tap About");
        app.exec("tap Share this app");
        assertEquals("Ujiya reads letters, bills and medicine labels aloud in your own language. Set it up for your parents: "
                + LINK + "parents", shared(app).getStringExtra(Intent.EXTRA_TEXT));

        // A camera read: the family gets the photo, captioned with its text.
        app.exec("back");
        String read = Paper.photograph(app, "Please pay the water bill");
        assertTrue(read, read.contains("water bill"));
        app.exec("tap Home");
        app.exec("tap Family");
        app.exec("tap Send the paper to family");
        Intent photo = shared(app);
        assertEquals("image/jpeg", photo.getType());
        assertEquals("Please look at this paper. Its text:\n\n" + read + "\n\n"
                + "Read with Ujiya, the app that reads paper aloud: " + LINK + "family", photo.getStringExtra(Intent.EXTRA_TEXT));
        try (InputStream in = app.activity.getContentResolver().openInputStream((Uri) photo.getParcelableExtra(Intent.EXTRA_STREAM))) {
            // The shared image keeps the 1400-pixel width of the page Paper drew.
            assertEquals(1400, BitmapFactory.decodeStream(in).getWidth());
        }

        // A typed text: READING shares it with the link, and the family gets the text, not the old photo.
        app.exec("back");
        app.exec("tap Read a paper");
        app.exec("tap Type text to read");
        app.exec("type Call the doctor on Monday.");
        app.exec("tap Read");
        app.exec("tap Share");
        // A share from READING tags its link text; the family share of the same text tags it
        // family.
        Intent text = shared(app);
        assertEquals("text/plain", text.getType());
        assertEquals("Call the doctor on Monday.\n\nRead with Ujiya, the app that reads paper aloud: " + LINK + "text",
                text.getStringExtra(Intent.EXTRA_TEXT));
        app.exec("tap Home");
        app.exec("tap Family");
        app.exec("tap Send the paper to family");
        Intent family = shared(app);
        assertEquals("text/plain", family.getType());
        assertEquals("Call the doctor on Monday.\n\nRead with Ujiya, the app that reads paper aloud: " + LINK + "family",
                family.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The intent offered in the share chooser the app opened last. */
    static Intent shared(Start app) {
        Intent chooser = Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }
}
