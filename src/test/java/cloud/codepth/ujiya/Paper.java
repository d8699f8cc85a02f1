package cloud.codepth.ujiya;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import host.Start;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

import java.io.File;
import java.io.FileOutputStream;

/** What the job tests hand the app: a first start walked to HOME, and printed pages as PNG or PDF files. */
final class Paper {
    private Paper() {
    }

    static Start home() throws Exception {
        Start app = new Start().start(null);
        app.exec("tap English");
        for (int i = 0; i < 3; i++) app.exec("tap Next");
        app.exec("tap Start");
        return app;
    }

    /** Reads a typed text: SCAN's "Type text to read" dialog, then its Read button. */
    static void typeText(Start app, String text) throws Exception {
        app.exec("tap Read a paper");
        app.exec("tap Type text to read");
        app.exec("type " + text);
        app.exec("tap Read");
    }

    /** Photographs a page with the given lines from SCAN and returns the text READING then shows. */
    static String photograph(Start app, String... lines) throws Exception {
        app.exec("tap Read a paper");
        app.exec("tap Take a photo");
        app.exec("camera " + png(lines));
        return app.activity.readingText.getText().toString();
    }

    /** A white page with each line printed in black, 48 px high, as a PNG file. */
    static String png(String... lines) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(1400, 120 + 90 * lines.length, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(48);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < lines.length; i++) canvas.drawText(lines[i], 40, 110 + 90 * i, paint);
        File file = File.createTempFile("paper", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** A PDF with one page per given line, printed in 24 pt Helvetica. */
    static String pdf(String... pages) throws Exception {
        File file = File.createTempFile("paper", ".pdf");
        file.deleteOnExit();
        try (PDDocument document = new PDDocument()) {
            for (String line : pages) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream text = new PDPageContentStream(document, page)) {
                    text.beginText();
                    text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 24);
                    text.newLineAtOffset(50, 700);
                    text.showText(line);
                    text.endText();
                }
            }
            document.save(file);
        }
        return file.getPath();
    }
}
