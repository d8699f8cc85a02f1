/*
 * Serves both as a page-to-bitmap function and as a Tasks success and failure listener, and reads
 * source as whatever type the called role needs. invoke expects a PdfPageReader, onFailure expects
 * MainActions, and onSuccess expects a result consumer chosen by kind. invoke ignores kind, and a
 * source of the wrong type for its role fails with ClassCastException.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;

import cloud.codepth.ujiya.MainActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PdfPageRenderer implements Function1, OnSuccessListener, OnFailureListener {
    public final int kind;
    public final Object source;

    public PdfPageRenderer(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    // Renders the page at a fixed width of 1500 px on a white background.
    @Override
    public Object invoke(Object p0) {
        int pageIndex = (Integer) p0;
        int i = MainActivity.defaultIndex;
        PdfRenderer.Page page = ((PdfPageReader) this.source).renderer.openPage(pageIndex);
        Bitmap bitmap;
        try {
            // Height keeps the page's aspect ratio at 1500 px wide, truncated and never below 1. A
            // 612 x 792 page gives 792*1500/612 = 1941.17, so 1941 px.
            int height = (int) ((float) (page.getHeight() * 1500) / page.getWidth());
            bitmap = Bitmap.createBitmap(1500, height < 1 ? 1 : height, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            bitmap.eraseColor(-1);
            // Mode 1 is RENDER_MODE_FOR_DISPLAY.
            page.render(bitmap, null, null, 1);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                if (page != null) {
                    try {
                        page.close();
                    } catch (Throwable closeError) {
                        ExceptionsKt.addSuppressed(e, closeError);
                    }
                }
            }
        }
        page.close();
        return bitmap;
    }

    @Override
    public void onFailure(Exception e) {
        ((MainActions) this.source).invoke();
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 1:
                ((TextResultMapper) this.source).invoke(obj);
                return;
            case 2:
                ((ResultHandler) this.source).invoke(obj);
                return;
            case 4:
                ((InsetsListener) this.source).invoke(obj);
                return;
            default:
                ((TextResultMapper) this.source).invoke(obj);
                return;
        }
    }
}
