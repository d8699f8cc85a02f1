/*
 * Runs one page of a capture. It asks consumer for the bitmap at position. For the first page,
 * unless the activity keeps the source, it writes a photo to the cache and posts a scaled preview
 * to the main handler. In every case that returns normally, it then posts a TextRecognitionTask
 * with the same window, texts, page number, filename and consumer, where recognition continues.
 */
package app.ui;

import android.graphics.Bitmap;

import cloud.codepth.ujiya.MainActivity;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.loader.UiTask;

public final class PhotoSaver implements Runnable {

    public final Function1 consumer;
    public final int position;
    public final MainActivity activity;
    public final int window;
    public final String[] texts;
    public final int pageNum;
    public final String filename;

    public PhotoSaver(int position, int window, int pageNum, MainActivity activity, String s, Function1 script, String[] ar) {
        this.consumer = script;
        this.position = position;
        this.activity = activity;
        this.window = window;
        this.texts = ar;
        this.pageNum = pageNum;
        this.filename = s;
    }

    @Override
    public void run() {
        int defaultIndex = MainActivity.defaultIndex;
        Bitmap original = null;
        try {
            // Any failure inside the consumer leaves original null, which TextRecognitionTask
            // later reports with the photo message.
            original = ((Bitmap) consumer.invoke(Integer.valueOf(position)));
        } catch (Exception e) {
            // ignore
        }
        if (original != null && position == 0 && !activity.keepSource) {
            // scale down to at most 420 px wide, keeping the aspect ratio
            int w = Math.min(original.getWidth(), 420);
            int height = original.getHeight();
            // Height keeps the aspect ratio of the original. For example, 1000x750 gives w 420 and
            // h 420*750/1000 = 315. h is kept at least 1 for very wide images.
            int h = (int) ((float) (Math.min(original.getWidth(), 420) * height) / original.getWidth());
            Bitmap bmp = Bitmap.createScaledBitmap(original, w, h < 1 ? 1 : h, true);

            File logDir = activity.getCacheDir();
            File dir = new File(logDir, "photo");
            // The photo folder is created when absent, and paper.jpg is overwritten on each run,
            // so only the latest first-page photo stays in the cache.
            dir.mkdirs();
            File file = new File(dir, "paper.jpg");
            try (FileOutputStream stream = new FileOutputStream(file)) {
                original.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            } catch (IOException e) {
                // An IOException leaves run unwrapped through rethrow, so neither the preview nor
                // the recognition task is posted.
                throw rethrow(e);
            }
            Bitmap finalBmp = bmp;
            File finalFile = file;
            // Scaling and file writing happen on this thread; only handing the preview and file to
            // the UI goes through the main handler.
            activity.mainHandler.post(new UiTask(finalBmp, 4, finalFile));
        }
        Bitmap finalOriginal = original;
        activity.mainHandler.post(new TextRecognitionTask(window, activity, finalOriginal, texts, position, pageNum, filename, consumer));
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the checked exception pass as T and be thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
