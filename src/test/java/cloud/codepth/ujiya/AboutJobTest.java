/*
 * Drives the About screen end to end on the scripted host. Picking a language for parents changes
 * the app's current language at once, but writes it to the preferences only when the phone check
 * runs.
 */
package cloud.codepth.ujiya;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.ui.Screen;
import app.ui.PickKind;
import app.ui.ScreenBuilder;
import host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15: About picks the parents' language and runs the device check (its share is in ShareJobTest). */
@RunWith(RobolectricTestRunner.class)
public class AboutJobTest {
    @Test
    public void picksParentsLanguageAndChecksThePhone() throws Exception {
        Start app = Paper.home();
        SharedPreferences prefs = app.activity.getSharedPreferences("ujiya", 0);
        app.exec("tap About");

        app.exec("tap Check language: English");
        assertEquals(new PickKind("parents"), app.activity.route);
        app.exec("tap Español");
        assertEquals(Screen.ABOUT, app.activity.route);
        assertEquals("es", app.activity.language.code);
        // Picking alone leaves the stored reading language at English.
        assertEquals("en", prefs.getString("my_lang", null));

        app.exec("tap Check this phone");
        // The check sets every one of its five items to state 1, and the screen then lists the
        // phone's maker with OK.
        assertArrayEquals(new int[]{1, 1, 1, 1, 1}, ScreenBuilder.itemStates);
        // The check also marks parents setup as done and stores the picked language.
        assertTrue(prefs.getBoolean("parents_setup", false));
        assertEquals("es", prefs.getString("my_lang", null));
        String screen = app.screen();
        assertTrue(screen, screen.contains("Check language: Español\n") && screen.contains("\nXiaomi  OK\n"));
    }
}
