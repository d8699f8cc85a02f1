/*
 * Reads the same photo four times from SCAN and checks that only the third read starts the review
 * flow. Each read must still reach READING and raise the stored successful_reads count.
 * reviewStarted drains every activity started so far and reports whether any was the review
 * dialog.
 */
package cloud.codepth.ujiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.ui.Screen;
import host.Start;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;

/** Job 16: the third successful read asks for a review; later reads within 30 days do not. */
@RunWith(RobolectricTestRunner.class)
public class ReviewAskTest {
    @Test
    public void thirdSuccessfulReadAsksForAReviewOnce() throws Exception {
        String png = Paper.png("Please pay the bill today.");

        Start app = Paper.home();
        app.exec("tap Read a paper");
        for (int read = 1; read <= 4; read++) {
            app.exec("tap Take a photo");
            app.exec("camera " + png);
            // The message names the failing read; the review is expected on read 3 alone.
            assertEquals("read " + read, read == 3, reviewStarted(app));
            assertEquals(Screen.READING, app.activity.route);
            assertTrue(app.screen().contains("Please pay the bill today."));
            assertEquals(read, app.activity.getSharedPreferences("ujiya", 0).getInt("successful_reads", 0));
            // Back returns to the screen with the camera button, where the next loop pass starts.
            app.exec("back");
        }
    }

    static boolean reviewStarted(Start app) {
        boolean started = false;
        // Draining the whole queue keeps the intents of one read out of the next read's check.
        for (Intent i; (i = Shadows.shadowOf(app.activity).getNextStartedActivity()) != null; ) {
            started |= i.getComponent() != null && i.getComponent().getClassName().equals(PlayCoreDialogWrapperActivity.class.getName());
        }
        return started;
    }
}
