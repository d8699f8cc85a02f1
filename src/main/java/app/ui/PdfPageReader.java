/*
 * Opens a PDF behind a content URI for reading and owns both the file descriptor and the
 * PdfRenderer built on it, releasing them together in close.
 */
package app.ui;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class PdfPageReader implements AutoCloseable {

    public final ParcelFileDescriptor descriptor;

    public final PdfRenderer renderer;

    public PdfPageReader(Context ctx, Uri uri) {
        try {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            ParcelFileDescriptor openFileDescriptor = ctx.getContentResolver().openFileDescriptor(uri, "r");
            // openFileDescriptor may return null, which is turned into a NullPointerException
            // here.
            Intrinsics.checkNotNull(openFileDescriptor);
            this.descriptor = openFileDescriptor;
            try {
                this.renderer = new PdfRenderer(openFileDescriptor);
            } catch (Throwable thrown) {
                openFileDescriptor.close();
                throw thrown;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = this.descriptor;
        // The descriptor is closed even when closing the renderer throws.
        try {
            this.renderer.close();
        } finally {
            parcelFileDescriptor.close();
        }
    }

    // Rethrows checked exceptions without declaring them on the constructor.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
