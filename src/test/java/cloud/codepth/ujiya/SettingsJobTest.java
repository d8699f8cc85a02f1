/*
 * Changes every setting from the Settings screen and checks each stored preference and label, then
 * starts the app again. The second start must open the camera at once because direct_camera is now
 * on. Changing the app language there recreates the activity, which comes back on Settings.
 */
package cloud.codepth.ujiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.provider.MediaStore;

import app.ui.Screen;
import host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job 13: reading language, app language, speed, auto-read and direct camera are set in Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    @Test
    public void changesEverySetting() throws Exception {
        Start app = Paper.home();
        SharedPreferences prefs = app.activity.getSharedPreferences("ujiya", 0);

        app.exec("tap Settings");
        app.exec("tap Reading language: English");
        app.exec("tap Español");
        // Picking a language returns to Settings.
        assertEquals(Screen.SETTINGS, app.activity.route);
        assertEquals("es", prefs.getString("my_lang", null));
        app.exec("tap Reading speed: Normal");
        app.exec("tap Slow (0.8×)");
        // Slow (0.8×) is stored as speed index 1.
        assertEquals(1, prefs.getInt("speed", -1));
        app.exec("tap Read aloud automatically: On");
        // Each switch flips on tap: auto-read goes from on to false, direct camera from off to
        // true.
        assertFalse(prefs.getBoolean("auto_read", true));
        app.exec("tap Open camera at start: Off");
        assertTrue(prefs.getBoolean("direct_camera", false));
        String screen = app.screen();
        for (String label : new String[]{"Reading language: Español", "Reading speed: Slow", "Read aloud automatically: Off", "Open camera at start: On"}) {
            // The trailing newline makes each label match a whole line, not a prefix.
            assertTrue(label, screen.contains(label + "\n"));
        }

        // A later start opens the camera at once.
        Start later = new Start().start(null);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, Shadows.shadowOf(later.activity).getNextStartedActivityForResult().intent.getAction());

        later.exec("tap Settings");
        later.exec("tap App language: English");
        // The old activity is held so its destruction can be checked after the recreate.
        MainActivity before = later.activity;
        later.exec("tap हिन्दी");
        assertEquals("hi", prefs.getString("ui_lang", null));
        // The activity is recreated in the new language and comes back on Settings.
        assertTrue(before.isDestroyed());
        assertEquals(Screen.SETTINGS, later.activity.route);
    }
}
