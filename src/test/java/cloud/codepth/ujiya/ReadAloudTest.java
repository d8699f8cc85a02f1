/*
 * Checks reading aloud through Robolectric's text-to-speech shadow: segmenting and pausing, the
 * chosen speed and voice, the dialog for a missing voice, and the text-size steps. The pause test
 * swaps in HeldSpeech so an utterance stays in progress; the others read what the default shadow
 * recorded. Each test starts from a first-run HOME through Paper and reads a typed text.
 */
package cloud.codepth.ujiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;

import app.ui.AppState;
import host.ShadowTextToSpeechFile;
import host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Job 4: reading aloud: play, pause and resume, speed, voice, a missing voice, and text size. */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudTest {
    /** A text the speaker cuts in two: more than its 3000-character limit. */
    static final String LONG = "The quick brown fox jumps over the lazy dog. ".repeat(70).trim();

    /** An engine whose utterances stay in progress until stopped, so that the app can pause one. */
    @Implements(TextToSpeech.class)
    public static class HeldSpeech extends ShadowTextToSpeechFile {
        /**
         * Id of the last utterance, handed back to the listener when stop() interrupts it.
         */
        String utterance;
        boolean speaking;

        @Implementation
        @Override
        protected int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
            utterance = utteranceId;
            speaking = true;
            return super.speak(text, queueMode, params, null); // recorded, never finished
        }

        @Implementation
        protected boolean isSpeaking() {
            return speaking;
        }

        @Implementation
        @Override
        protected int stop() {
            // Reports the interrupted utterance to the app's listener with interrupted set to
            // true, and only while one is in progress, so a second stop sends nothing.
            if (speaking) getUtteranceProgressListener().onStop(utterance, true);
            speaking = false;
            return super.stop();
        }
    }

    @Test
    @Config(shadows = HeldSpeech.class)
    public void playButtonPausesSpeechAndPlaysAgain() throws Exception {
        Start app = Paper.home();
        HeldSpeech tts = Shadow.extract(app.activity.speaker.tts);
        Paper.typeText(app, LONG);
        List<String> segments = (List<String>) app.activity.speaker.segments;
        // LONG is 70 × 44 − 1 = 3079 characters, so the speaker splits it into exactly two
        // segments.
        assertEquals(2, segments.size());
        List<String> spoken = tts.getSpokenTextList();
        // Only the tail of the spoken list is compared, so anything spoken before this read does
        // not count.
        assertEquals(segments, spoken.subList(spoken.size() - 2, spoken.size()));
        // while the engine speaks, the button pauses: speech stops at the kept segment
        app.exec("tap Play");
        assertTrue(tts.isStopped());
        assertEquals(spoken.size(), tts.getSpokenTextList().size());
        // then it plays again from the kept segment
        app.exec("tap Play");
        spoken = tts.getSpokenTextList();
        // Resuming speaks both segments again from the first, the one kept at the pause, and the
        // held engine is back in progress.
        assertEquals(segments, spoken.subList(spoken.size() - 2, spoken.size()));
        assertTrue(tts.speaking);
    }

    @Test
    public void chosenSpeedAndVoiceAreKeptAndUsed() throws Exception {
        Start app = Paper.home();
        Paper.typeText(app, "Hello world. This is a test.");
        ShadowTextToSpeech tts = Shadow.extract(app.activity.speaker.tts);
        SharedPreferences prefs = app.activity.getSharedPreferences("ujiya", 0);
        app.exec("tap Speed");
        app.exec("tap Fast (1.25×)");
        // Speed is stored as an index, not a rate; Fast (1.25×) is index 3.
        assertEquals(3, prefs.getInt("speed", -1));
        app.exec("tap Voice");
        assertTrue(app.screen().contains("* Default voice\n* Voice 1\n"));
        app.exec("tap Voice 1");
        // Voices are stored per reading language, here under voice_en.
        assertEquals("en-voice", prefs.getString("voice_en", null));
        // Choosing a voice speaks a sample line in it before the text itself is played.
        assertEquals("This is how this voice sounds.", tts.getLastSpokenText());
        app.exec("tap Play");
        assertEquals("Hello world. This is a test.", tts.getLastSpokenText());
        assertEquals("en-voice", tts.getCurrentVoice().getName());
        Bundle params = ReflectionHelpers.getField(app.activity.speaker.tts, "mParams");
        // The rate reaches the engine as a percentage in the framework's private params Bundle:
        // 1.25× becomes 125.
        assertEquals(125, params.getInt("rate"));
    }

    @Test
    public void missingVoiceOffersTheVoiceInstaller() throws Exception {
        Start app = Paper.home();
        // Resetting the shadow after start leaves the engine with no language, so the read finds
        // no voice.
        ShadowTextToSpeech.reset(); // the engine now has no language at all
        ShadowTextToSpeech tts = Shadow.extract(app.activity.speaker.tts);
        Paper.typeText(app, "Hello world.");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No voice for English", ((ShadowAlertDialog) Shadow.extract(dialog)).getTitle().toString());
        assertFalse(tts.getSpokenTextList().contains("Hello world."));
        app.exec("tap Install voice");
        assertTrue(app.screen().contains("--- intent: android.speech.tts.engine.INSTALL_TTS_DATA\n"));
    }

    @Test
    public void textSizeStepsByFourBetween22And72() throws Exception {
        Start app = Paper.home();
        Paper.typeText(app, "Hello world.");
        // Thirteen steps of 4 cover 52, more than the 50 between 22 and 72, so the size ends at
        // the floor of 22 from any start; one step up then gives 26.
        for (int i = 0; i < 13; i++) app.tap("Smaller text");
        app.tap("Bigger text");
        assertEquals(26f, AppState.defaultTextSize, 0f);
        // The size is kept in sp but set on the view in pixels, so the expected value goes through
        // the same display metrics.
        assertEquals(px(app, 26), app.activity.readingText.getTextSize(), 0.01f);
        // From 26, thirteen steps would reach 78, so the size stops at 72.
        for (int i = 0; i < 13; i++) app.tap("Bigger text");
        assertEquals(72f, AppState.defaultTextSize, 0f);
        assertEquals(px(app, 72), app.activity.readingText.getTextSize(), 0.01f);
    }

    static float px(Start app, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, app.activity.getResources().getDisplayMetrics());
    }
}
