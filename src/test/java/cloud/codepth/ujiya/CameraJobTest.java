/*
 * Runs the camera path on the scripted host with generated images, one a printed page of two lines
 * and one with no text.
 */
package cloud.codepth.ujiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ui.AppState;
import app.ui.Screen;
import host.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: a photo taken with the camera is recognised, reflowed, shown on READING and kept in the history. */
@RunWith(RobolectricTestRunner.class)
public class CameraJobTest {
    /**
     * AppState is shared by the whole process, so it is reset before each test to keep state left
     * by another test out.
     */
    @Before
    public void freshProcess() {
        AppState.reset();
    }

    @Test
    public void photoOfPrintedTextIsReadAndKept() throws Exception {
        Start app = Paper.home();
        app.exec("tap Read a paper");
        app.exec("tap Take a photo");
        // Worked: the first printed line is 38 characters with no sentence end, at least 35 and
        // over 0.7 of the longest line, and the second starts lower case, so reflow joins them.
        app.exec("camera " + Paper.png("Please bring this letter to the office", "on Monday morning before ten."));
        assertEquals(Screen.READING, app.activity.route);
        // The wrapped sentence comes back as one line.
        String joined = "Please bring this letter to the office on Monday morning before ten.";
        String reading = app.screen();
        assertTrue(reading, reading.contains(joined));
        app.exec("tap Home");
        String home = app.screen();
        // The home list shows the same joined text under Read before, so the reading was kept.
        assertTrue(home, home.contains("Read before") && home.contains(joined));
    }

    @Test
    public void blankPhotoSaysNoTextFoundAndOffersTryAgain() throws Exception {
        Start app = Paper.home();
        app.exec("tap Read a paper");
        app.exec("tap Take a photo");
        // A photo with no text lines, which recognition returns nothing for.
        app.exec("camera " + Paper.png());
        assertTrue(app.screen().contains(app.activity.getString(R.string.err_captured) + "\nTry again\n"));
        assertEquals(Screen.SCAN, app.activity.route);
        // Try again runs the same photo through recognition again.
        int request = app.activity.requestCounter;
        app.exec("tap Try again");
        // Each recognition run takes a new request number, so a rise of exactly one shows a single
        // new run.
        assertEquals(request + 1, app.activity.requestCounter);
    }
}
