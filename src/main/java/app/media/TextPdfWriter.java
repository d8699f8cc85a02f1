/*
 * Renders a string into a multi-page PDF. One StaticLayout wraps all the text at a fixed width,
 * and each page draws a vertical slice of it. The page loop takes the lines whose bottoms fit in
 * the body height measured from the current line's top, then shifts and clips the canvas so only
 * those lines show. The document is closed after writing, whether or not the write succeeds.
 */
package app.media;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class TextPdfWriter {

    /** Lays 'text' out across pages of the PdfDocument and writes it to 'file'. */
    public static void writePdf(String text, Typeface typeface, File file) {
        // With a 56 margin on every side, the text area is 595 - 112 = 483 wide and the body is
        // 842 - 112 = 730 tall.
        final int pageWidthPx = 595, pageHeightPx = 842, marginPx = 56, textWidthPx =
        pageWidthPx - 2 * marginPx, bodyHeightPx = pageHeightPx - 2 * marginPx;

        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(22f);
        paint.setTypeface(typeface);
        paint.setColor(Color.BLACK);

        // Wrapping at textWidthPx with 1.5 line spacing fixes every line's top and bottom, which
        // the page loop then slices.
        StaticLayout layout =
        StaticLayout.Builder
        .obtain(text, 0, text.length(), paint, textWidthPx)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(0, 1.5f).setIncludePad(false).build();

        PdfDocument pdf = new PdfDocument();
        int line = 0, pageNum = 1;
        while (line < layout.getLineCount()) {
            int pageTop = layout.getLineTop(line), lastLine = line;
            while (lastLine < layout.getLineCount() &&
            layout.getLineBottom(lastLine) - pageTop <= bodyHeightPx) lastLine++;
    // a line taller than the page body still gets a page, so the loop always advances
            if (lastLine == line) lastLine++;

            PdfDocument.Page page =
            pdf.startPage(new PdfDocument.PageInfo.Builder(pageWidthPx, pageHeightPx, pageNum++).create());
            Canvas c = page.getCanvas();
            c.save();
            // Shifting up by pageTop puts this slice's first line at the top margin; the clip,
            // given in layout coordinates, hides the lines before and after the slice.
            c.translate(marginPx, marginPx - pageTop);
            c.clipRect(0, pageTop, textWidthPx, layout.getLineBottom(lastLine - 1));
            layout.draw(c);
            c.restore();
            pdf.finishPage(page);
            line = lastLine;
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            pdf.writeTo(fos);
        } catch (IOException e) {
            throw sneakyThrow(e);
        } finally {
            pdf.close();
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
