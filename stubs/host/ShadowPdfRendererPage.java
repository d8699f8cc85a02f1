// Stand-in for android.graphics.pdf.PdfRenderer.Page on the Robolectric host: PDFBox draws the page into the bitmap.
package host;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(PdfRenderer.Page.class)
public class ShadowPdfRendererPage {
    private PDDocument document;
    private int index;
    private int width;
    private int height;

    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {
        this.document = ((ShadowPdfRenderer) Shadow.extract(renderer)).document;
        this.index = index;
        PDPage page = document.getPage(index);
        // size in points, turned as the page is shown
        boolean turned = page.getRotation() % 180 != 0;
        int w = (int) page.getCropBox().getWidth(), h = (int) page.getCropBox().getHeight();
        this.width = turned ? h : w;
        this.height = turned ? w : h;
    }

    @Implementation
    protected int getWidth() {
        return width;
    }

    @Implementation
    protected int getHeight() {
        return height;
    }

    // The whole page is scaled onto the whole bitmap and drawn over what the bitmap holds.
    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        // destClip, transform and renderMode are ignored and the bitmap format is not checked,
        // unlike Android, which applies them and rejects a non-ARGB_8888 bitmap.
        int bw = destination.getWidth(), bh = destination.getHeight();
        BufferedImage drawn = new BufferedImage(bw, bh, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = drawn.createGraphics();
        g.setBackground(new Color(0, 0, 0, 0));
        try {
            new PDFRenderer(document).renderPageToGraphics(index, g, (float) bw / width, (float) bh / height);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            g.dispose();
        }
        int[] pixels = new int[bw * bh];
        destination.getPixels(pixels, 0, bw, 0, 0, bw, bh);
        BufferedImage image = new BufferedImage(bw, bh, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, bw, bh, pixels, 0, bw);
        g = image.createGraphics();
        g.drawImage(drawn, 0, 0, null);
        g.dispose();
        image.getRGB(0, 0, bw, bh, pixels, 0, bw);
        destination.setPixels(pixels, 0, bw, 0, 0, bw, bh);
    }

    /**
     * Does nothing here, unlike Android, where using a closed page throws IllegalStateException.
     */
    @Implementation
    protected void close() {
    }
}
