/*
 * Opens a photo or PDF from SCAN and checks that the pages are read in pick order onto one READING
 * screen. Both tests build their files with Paper and pass them to one helper as a single pick
 * command. The helper walks from HOME to the file picker, sends the command, then checks the route
 * and the joined text.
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

/** Job 3: picked files, two photos or a two-page PDF, are read page after page onto one READING screen. */
@RunWith(RobolectricTestRunner.class)
public class PickJobTest {
    @Before
    public void freshProcess() {
        // Static app state outlives each test in the process, so it is cleared before every one.
        AppState.reset();
    }

    @Test
    public void twoPickedPhotosAreReadInOrder() throws Exception {
        String first = Paper.png("The first page is about apples.");
        assertReadsBothPages("pick " + first + " " + Paper.png("The second page is about pears."));
    }

    @Test
    public void twoPagePdfIsRead() throws Exception {
        assertReadsBothPages("pick " + Paper.pdf("The first page is about apples.", "The second page is about pears."));
    }

    private static void assertReadsBothPages(String pick) throws Exception {
        Start app = Paper.home();
        app.exec("tap Read a paper");
        app.exec("tap Open a photo or PDF");
        app.exec(pick);
        assertEquals(Screen.READING, app.activity.route);
        String screen = app.screen();
        // The two pages must be joined by exactly one blank line; the screen dump is the failure
        // message.
        assertTrue(screen, screen.contains("The first page is about apples.\n\nThe second page is about pears."));
    }
}
