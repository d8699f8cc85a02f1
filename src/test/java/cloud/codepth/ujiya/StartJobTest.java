package cloud.codepth.ujiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ui.Screen;
import app.ui.PickKind;
import host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the first start walks from the welcome picker through the intro to HOME, later ones open HOME; back walks the stack. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    @Test
    public void firstStartWelcomesThenIntroThenHome() throws Exception {
        Start app = new Start().start(null);
        assertEquals(new PickKind("welcome"), app.activity.route);
        app.exec("tap English");
        assertTrue(app.screen().contains("Welcome to Ujiya"));
        app.exec("tap Next");
        app.exec("back");
        assertTrue(app.screen().contains("Welcome to Ujiya"));
        for (int i = 0; i < 3; i++) app.exec("tap Next");
        app.exec("tap Start");
        assertEquals(Screen.HOME, app.activity.route);
        app.exec("tap Settings");
        app.exec("back");
        assertEquals(Screen.HOME, app.activity.route);
        // A later start opens HOME at once.
        assertEquals(Screen.HOME, new Start().start(null).activity.route);
    }
}
