package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public abstract class BitmapLoader {

    /** Decodes the given image URI into a Bitmap that is at most 2000px on its longest edge. Applies
    in-sample downsizing for memory, then a final scale, and finally EXIF-based rotation so the
    returned bitmap is in the right orientation. Returns null if the URI yields no stream or the
    image cannot be decoded. */
    public static Bitmap loadScaledBitmap(Context ctx, Uri uri) {
        final int MAX = 2000;
        ContentResolver resolver = ctx.getContentResolver();

        BitmapFactory.Options b = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels.
        b.inJustDecodeBounds = true;
        // The URI is reopened for each pass because every decode consumes its stream.
        try (InputStream is = resolver.openInputStream(uri)) {
            if (is == null) return null;
            BitmapFactory.decodeStream(is, null, b);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }

        // Non-positive bounds mean the header could not be decoded.
        if (b.outWidth <= 0 || b.outHeight <= 0) return null;

        // Halves until the longest edge would drop below 2000. For example, 9000 px gives sample
        // 4, decoding about 2250 px, which is then scaled by 2000/2250.
        int sample = 1;
        while (Math.max(b.outWidth, b.outHeight) / (sample * 2) >= MAX) sample *= 2;

        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inSampleSize = sample;
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;

        Bitmap bitmap;
        try (InputStream is = resolver.openInputStream(uri)) {
            if (is == null) return null;
            bitmap = BitmapFactory.decodeStream(is, null, opt);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        if (bitmap == null) return null;

        int rotation = 0;
        // Only the three rotations are applied. Flipped or other orientations leave the bitmap
        // unrotated.
        try (InputStream is2 = resolver.openInputStream(uri)) {
            if (is2 != null) {
                ExifInterface exif = new ExifInterface(is2);
                int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotation = 90; break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotation = 180; break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotation = 270; break;
                }
            }
        } catch (Exception ignored) {
            // unreadable EXIF: keep the bitmap unrotated
        }

        // A scale of 1 or more is ignored, so small images are never enlarged.
        float scale = (float) MAX / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (rotation != 0 || scale < 1f) {
            Matrix m = new Matrix();
            if (scale < 1f) m.postScale(scale, scale);
            // Scaling is applied first and rotation after it.
            if (rotation != 0) m.postRotate(rotation);
            Bitmap out = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), m, true);
            // The source is recycled only when a new bitmap was produced.
            if (out != bitmap) bitmap.recycle();
            bitmap = out;
        }
        return bitmap;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
