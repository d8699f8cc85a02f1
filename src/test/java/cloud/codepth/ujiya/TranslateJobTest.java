package cloud.codepth.ujiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.ui.AppState;
import app.ui.Screen;
import host.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: the text on READING is translated (apertium) and shown back in the original; a missing pair offers Try again. */
@RunWith(RobolectricTestRunner.class)
public class TranslateJobTest {
    @Before
    public void freshProcess() {
        AppState.reset();
    }

    @Test
    public void translatesIntoSpanishAndBackAndOffersRetryWithoutAPair() throws Exception {
        Start app = Paper.home();
        Paper.typeText(app, "The house is big.");
        app.exec("tap Translate");
        app.exec("tap Spanish");
        String spanish = app.screen();
        assertEquals(Screen.READING, app.activity.route);
        assertTrue(spanish, spanish.contains("La casa es grande.") && spanish.contains("Show the original"));
        assertFalse(spanish, spanish.contains("The house is big."));
        app.exec("tap Show the original");
        String original = app.screen();
        assertTrue(original, original.contains("The house is big.") && original.contains("Translate"));
        // apertium has no English-Hindi pair: translation fails with the status line and a Try again button.
        app.exec("tap Translate");
        app.exec("tap Hindi");
        String failed = app.screen();
        assertTrue(failed, failed.contains(app.activity.getString(R.string.speech_key) + "\nTry again\n"));
        assertTrue(failed, failed.contains("The house is big."));
        assertNotNull(AppState.pendingAction);
    }
}
