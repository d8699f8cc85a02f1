/*
 * Types a bill into READING, explains it, and checks both the RESULT screen and what the shadowed
 * speech engine was last given.
 */
package cloud.codepth.ujiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.ui.AppState;
import app.ui.Screen;
import host.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Job 6: a bill or a medicine label on READING is explained on the RESULT screen, and the summary read aloud. */
@RunWith(RobolectricTestRunner.class)
public class ExplainJobTest {
    @Before
    public void freshProcess() {
        AppState.reset();
    }

    @Test
    public void billShowsAmountAndDueDateAndReadsSummary() throws Exception {
        Start app = Paper.home();
        // The amount keeps its thousands comma and decimals, and the date its slashes; both appear
        // unchanged in the result.
        Paper.typeText(app, "ELECTRICITY BILL\nTotal amount due: Rs. 1,250.50\nDue date: 15/08/2025");
        app.exec("tap Explain bill or medicine");
        assertEquals(Screen.RESULT, app.activity.route);
        String summary = "This is a bill. Amount to pay: Rs. 1,250.50. Last date: 15/08/2025.";
        String screen = app.screen();
        // Each extracted field gets its own line, followed by the one-sentence summary.
        assertTrue(screen, screen.contains("Amount to pay: Rs. 1,250.50\nLast date: 15/08/2025\n" + summary));
        ShadowTextToSpeech tts = Shadow.extract(app.activity.speaker.tts);
        // Opening the result does not speak the summary; only Read aloud does.
        assertNotEquals(summary, tts.getLastSpokenText());
        app.exec("tap Read aloud");
        assertEquals(summary, tts.getLastSpokenText());
    }
}
