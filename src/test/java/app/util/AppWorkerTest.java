/*
 * Exercises AppWorker in three forms: over a notes file, over the shared preferences, and over an
 * activity to pick the translation target. Tests write raw keys into the same preferences the
 * worker reads, and SharedPreferences.apply() updates the in-memory values at once, so the next
 * getter sees each edit. The device locale and AppState.defaultLanguage are process-wide, so the
 * tests that change them rely on restore() to put them back.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.media.FileIo;
import app.ocr.Language;
import app.ocr.LanguageCatalog;
import app.ui.AppState;
import app.ui.Note;
import cloud.codepth.ujiya.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Notes storage and the language rules: UI language, translation target, recently used list. */
@RunWith(RobolectricTestRunner.class)
public class AppWorkerTest {
    final Context context = RuntimeEnvironment.getApplication();
    final AppWorker prefs = new AppWorker(context);
    /**
     * The preferences behind the worker, read from its target field so the tests can write the
     * keys the worker looks up.
     */
    final SharedPreferences store = (SharedPreferences) prefs.target;
    /**
     * Captured when the test instance is built, before any test changes them, so restore() can
     * undo those changes.
     */
    final Locale device = Locale.getDefault();
    final Language textLanguage = AppState.defaultLanguage;

    @After
    public void restore() {
        Locale.setDefault(device);
        AppState.defaultLanguage = textLanguage;
    }

    @Test
    public void notesRoundTripAndABrokenFileGivesNone() {
        File file = new File(context.getFilesDir(), "notes.json");
        AppWorker notes = new AppWorker(17, file);
        // A notes file that doesn't exist yet loads as an empty list.
        assertTrue(notes.loadNotes().isEmpty());
        // The second note holds quotes, a newline and Devanagari, so the round trip covers
        // escaping and non-Latin text.
        ArrayList<Note> all = new ArrayList<>(List.of(new Note(1L, "en", "buy milk"), new Note(2L, "hi", "दवा \"सुबह\"\nलेना")));
        notes.saveNotes(all);
        assertEquals(all, notes.loadNotes());

        // One entry lacks its text field; the whole load comes back empty rather than keeping the
        // good entry.
        FileIo.writeText(file, "[{\"t\":1,\"l\":\"en\",\"x\":\"buy milk\"},{\"t\":2,\"l\":\"en\"}]");
        assertTrue(notes.loadNotes().isEmpty());
        FileIo.writeText(file, "not json");
        assertTrue(notes.loadNotes().isEmpty());
    }

    @Test
    public void uiLanguageIsAnAppLanguageOrEnglish() {
        // With no stored choice the device locale decides, and Hindi is one of the app's
        // languages.
        Locale.setDefault(new Locale("hi", "IN"));
        assertEquals("hi", prefs.getUiLanguage());
        store.edit().putString("ui_lang", "system").apply();
        assertEquals("hi", prefs.getUiLanguage());
        // Hebrew is not an app language, so the device locale falls back to English.
        Locale.setDefault(new Locale("he", "IL"));
        assertEquals("en", prefs.getUiLanguage());
        // A region tag is cut to its language part.
        store.edit().putString("ui_lang", "pt-BR").apply();
        assertEquals("pt", prefs.getUiLanguage());
        store.edit().putString("ui_lang", "he").apply();
        assertEquals("en", prefs.getUiLanguage());
        store.edit().putString("ui_lang", "xx").apply();
        assertEquals("en", prefs.getUiLanguage());
    }

    @Test
    public void translationTargetAvoidsTheTextsOwnLanguage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        activity.prefs = prefs;
        AppWorker controller = new AppWorker(0, (Object) activity);
        // The text is taken to be Hindi, so Hindi is ruled out as the target.
        AppState.defaultLanguage = LanguageCatalog.findByCode("hi");
        store.edit().putString("my_lang", "es").putString("ui_lang", "pt").apply();
        // Worked: the saved language es differs from the text, so it wins; once it is hi, the UI
        // language pt is next; once that is hi too, English is the fallback.
        assertEquals("es", controller.resolveLanguage().code);
        store.edit().putString("my_lang", "hi").apply();
        assertEquals("pt", controller.resolveLanguage().code);
        store.edit().putString("ui_lang", "hi").apply();
        assertEquals("en", controller.resolveLanguage().code);
        // When every choice equals the text's own language, English is still returned.
        AppState.defaultLanguage = LanguageCatalog.english;
        store.edit().putString("my_lang", "en").putString("ui_lang", "en").apply();
        assertEquals("en", controller.resolveLanguage().code);
    }

    @Test
    public void savedLanguageLeadsTheFiveMostRecent() {
        prefs.saveLanguage(LanguageCatalog.findByCode("hi"));
        assertEquals("hi", store.getString("my_lang", null));
        assertEquals("hi", store.getString("recent_langs", null));
        prefs.saveLanguage(LanguageCatalog.english);
        assertEquals("en,hi", store.getString("recent_langs", null));
        prefs.saveLanguage(LanguageCatalog.findByCode("hi"));
        assertEquals("hi,en", store.getString("recent_langs", null));

        store.edit().putString("recent_langs", "fr,,deu,de,fr,es,pt").apply();
        prefs.saveLanguage(LanguageCatalog.findByCode("de"));
        assertEquals("de", store.getString("my_lang", null));
        // Worked: the stored de is removed and de put first, the empty entry is dropped, deu and
        // the repeated fr stay, and the list is cut to five, so pt falls off.
        assertEquals("de,fr,deu,fr,es", store.getString("recent_langs", null));
    }
}
