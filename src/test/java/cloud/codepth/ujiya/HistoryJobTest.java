/*
 * Photographs a page, then checks the history both in storage and on screen through each action
 * the home list offers: open, star, unstar and delete.
 */
package cloud.codepth.ujiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ui.Item;
import app.ui.Screen;
import host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** Job 11: a camera read is kept in the history; it can be reopened, starred and deleted. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobTest {
    @Test
    public void keepsReopensStarsAndDeletesAReading() throws Exception {
        Start app = Paper.home();
        // The recognised text, later compared exactly with the stored item and the reopened view.
        String read = Paper.photograph(app, "Please pay the water bill");
        assertTrue(read, read.contains("water bill"));

        app.exec("tap Home");
        assertTrue(app.screen().contains("Read before\n"));
        List<Item> items = app.activity.history.getAll();
        assertEquals(1, items.size());
        assertEquals(read, items.get(0).text);
        // Each item keeps a thumbnail named by its item id in the history folder of the app's
        // files directory.
        File thumb = new File(app.activity.getFilesDir(), "history/" + items.get(0).itemId + ".jpg");
        assertTrue(thumb.exists());

        app.exec("tap Open");
        assertEquals(Screen.DETAIL, app.activity.route);
        assertEquals(read, app.activity.readingText.getText().toString());
        // The detail screen reports one page for a single photo.
        assertTrue(app.screen().contains("Pages: 1"));

        app.exec("back");
        app.exec("tap Star");
        assertTrue(app.activity.history.getAll().get(0).starred);
        // A starred item is shown with a star before it on the home list.
        assertTrue(app.screen().contains("★ "));
        app.exec("tap Remove star");
        assertFalse(app.activity.history.getAll().get(0).starred);

        app.exec("tap Delete");
        assertTrue(app.activity.history.getAll().isEmpty());
        // Deleting removes the thumbnail file along with the item.
        assertFalse(thumb.exists());
        assertFalse(app.screen().contains(read));
    }
}
