/*
 * Records a voice note from FAMILY through the speech recognizer, then plays, shares and deletes
 * it, checking the saved notes along the way. The host's say command answers the pending
 * recognizer request. The note's text is what Play speaks and what Share sends.
 */
package cloud.codepth.ujiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Job 12: a spoken voice note is saved on FAMILY, played, shared and deleted. */
@RunWith(RobolectricTestRunner.class)
public class VoiceNotesJobTest {
    @Test
    public void recordsPlaysSharesAndDeletesANote() throws Exception {
        Start app = Paper.home();

        app.exec("tap Family");
        app.exec("tap Record a voice note");
        // peek, unlike get, leaves the request in the queue.
        Intent ask = Shadows.shadowOf(app.activity).peekNextStartedActivityForResult().intent;
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", ask.getAction());
        // The recognizer is asked in the reading language, en-US for English.
        assertEquals("en-US", ask.getStringExtra("android.speech.extra.LANGUAGE"));
        app.exec("say buy milk today");
        String screen = app.screen();
        assertTrue(screen, screen.contains("Voice notes\n") && screen.contains("\nbuy milk today\n"));
        // The note is saved, not only shown: the store holds exactly one.
        assertEquals(1, app.activity.notes.loadNotes().size());

        app.exec("tap Play");
        ShadowTextToSpeech tts = Shadows.shadowOf(app.activity.speaker.tts);
        assertEquals("buy milk today", tts.getLastSpokenText());

        app.exec("tap Share");
        Intent chooser = Shadows.shadowOf(app.activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // A note is shared with the same text-tagged link as a typed read.
        assertEquals("buy milk today\n\nRead with Ujiya, the app that reads paper aloud: "
                + "https://play.google.com/store/apps/details?id=com.example.app&referrer=utm_source%3Dshare%26utm_medium%3Dtext",
                send.getStringExtra(Intent.EXTRA_TEXT));

        app.exec("tap Delete");
        // Delete empties the store and removes the note from the screen.
        assertTrue(app.activity.notes.loadNotes().isEmpty());
        assertFalse(app.screen().contains("buy milk today"));
    }
}
