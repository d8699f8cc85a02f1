package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.ocr.LanguageCatalog;
import app.ocr.LanguageHeuristics;
import app.ocr.Script;
import host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The recognizers TextRecognitionTask picks per reading language, seen from the outcome: a page printed in a script is
 * read in it only when the reading language's list holds that script's recognizer.
 */
@RunWith(RobolectricTestRunner.class)
public class TextRecognitionTaskTest {
    @Test
    public void readingLanguageChoosesTheScriptRecognizers() throws Exception {
        Start app = new Start().start(null);
        Bitmap hindi = page("नमस्ते दुनिया");
        Bitmap korean = page("안녕하세요 세계");
        // English (Latin script) tries Devanagari then Latin, Russian (any other script) Latin then Devanagari;
        // both lists read Hindi. Korean, Japanese and Chinese try their own script, then Latin.
        for (String lang : List.of("en", "ru")) {
            assertEquals(lang, Script.DEVANAGARI, scriptRead(app, lang, hindi));
        }
        assertEquals(Script.HANGUL, scriptRead(app, "ko", korean));
        assertEquals(Script.KANA, scriptRead(app, "ja", page("こんにちは せかい")));
        assertEquals(Script.HAN, scriptRead(app, "zh", page("你好 世界 中国")));
        for (String lang : List.of("ko", "ja", "zh")) {
            assertNotEquals(lang, Script.DEVANAGARI, scriptRead(app, lang, hindi));
        }
        assertNotEquals(Script.HANGUL, scriptRead(app, "en", korean));
    }

    /** The dominant script of the text recognised from the bitmap with the given reading language. */
    static Script scriptRead(Start app, String lang, Bitmap bitmap) throws Exception {
        app.activity.prefs.saveLanguage(LanguageCatalog.findByCode(lang));
        String[] pages = new String[1];
        new TextRecognitionTask(app.activity.requestCounter, app.activity, bitmap, pages, 0, 1, null, null).run();
        app.settle();
        return pages[0] == null ? null : LanguageHeuristics.dominantScript(pages[0]);
    }

    static Bitmap page(String text) {
        Bitmap bitmap = Bitmap.createBitmap(1000, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(64);
        new Canvas(bitmap).drawText(text, 40, 140, paint);
        return bitmap;
    }
}
