/*
 * Walks through saving and dialling the family number, then the typed-text reader, all on the
 * scripted host.
 */
package cloud.codepth.ujiya;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.SharedPreferences;

import app.ui.Screen;
import host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Job 10: the family number is saved in Settings and dialled from Family; a typed text is read. */
@RunWith(RobolectricTestRunner.class)
public class FamilyJobTest {
    @Test
    public void callsTheSavedNumberAndReadsTypedText() throws Exception {
        Start app = Paper.home();

        app.exec("tap Family");
        app.exec("tap Call family");
        // With no number saved, calling sends the user to Settings with a toast instead of
        // dialling.
        assertEquals(Screen.SETTINGS, app.activity.route);
        assertEquals("Add a family number first.", ShadowToast.getTextOfLatestToast());

        app.exec("type 98765 43210");
        app.exec("tap Save number");
        SharedPreferences prefs = app.activity.getSharedPreferences("ujiya", 0);
        // The space typed inside the number is removed before saving.
        assertEquals("9876543210", prefs.getString("family_number", null));
        app.exec("tap Family help");
        app.exec("tap Call family");
        // ACTION_DIAL only opens the dial pad with the number filled in; it does not place the
        // call.
        Intent dial = Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9876543210", dial.getDataString());

        // Three back steps lead out of the family screens to the screen offering Read a paper.
        for (int i = 0; i < 3; i++) app.exec("back");
        app.exec("tap Read a paper");
        app.exec("tap Type text to read");
        app.exec("type Please pay the water bill by the end of\nthe month.\n\n\nThank you.");
        app.exec("tap Read");
        assertEquals(Screen.READING, app.activity.route);
        // Worked: the first line is 39 characters with no sentence end and the next starts lower
        // case, so they join; the three newlines become one blank line between paragraphs.
        assertEquals("Please pay the water bill by the end of the month.\n\nThank you.", app.activity.readingText.getText().toString());
    }
}
