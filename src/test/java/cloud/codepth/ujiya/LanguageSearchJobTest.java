/*
 * Types into the reading language picker's search box and reads the filtered list back from the
 * screen text.
 */
package cloud.codepth.ujiya;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 14: typing into the language picker's search box filters the list. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSearchJobTest {
    @Test
    public void searchFiltersTheLanguages() throws Exception {
        Start app = Paper.home();
        app.exec("tap Settings");
        app.exec("tap Reading language: English");

        app.exec("type germ");
        String screen = app.screen();
        // A match shows the native name, then the English name; the All languages heading is
        // hidden while a query is typed.
        assertTrue(screen, screen.contains("\nDeutsch\nGerman\n"));
        assertFalse(screen, screen.contains("French") || screen.contains("All languages"));

        app.exec("type zzz");
        screen = app.screen();
        assertTrue(screen, screen.contains("No matching languages"));
        assertFalse(screen, screen.contains("German"));

        // An empty query brings back the full list under All languages.
        app.exec("type ");
        assertTrue(app.screen().contains("All languages\n"));
    }
}
