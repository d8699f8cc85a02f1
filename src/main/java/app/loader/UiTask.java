/*
 * Runnable that does one of several UI jobs chosen by kind, with two untyped arguments cast
 * differently in each case. Several cases chain: one step builds a result, turning any exception
 * into null, then posts a new UiTask of the follow-up kind to a main handler. There a null result
 * becomes a notice and a real one updates the screen: 1 feeds 2 for PDFs, 3 feeds 6 for voice
 * export, 7 feeds 8 for image loading. Other kinds schedule the install step, store shared state,
 * show a status or deliver a typeface.
 */
package app.loader;

import app.media.AudioExporter;

import app.ui.AppState;
import app.ui.MainHandler;
import app.ui.PdfPageReader;
import app.ui.PdfPageRenderer;
import app.ui.ShareHelper;

import app.ocr.Language;
import app.ocr.LocalStrings;
import app.ocr.ShareMessages;

import app.util.AppWorker;

import app.font.TypefaceCallback;

import androidx.profileinstaller.ProfileInstallerInitializer;

import cloud.codepth.ujiya.MainActivity;
import cloud.codepth.ujiya.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;
import java.util.Random;
import java.util.Set;

public final class UiTask implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final int kind;

    public UiTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = 0;
        Object result = null;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (this.kind) {
            case 0: {
                ((ProfileInstallerInitializer) first).getClass();
                // On API 28 and up the handler is created asynchronous through HandlerFactory;
                // older levels get a plain Handler on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? HandlerFactory.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // nextInt(1000) yields 0–999, so the delay falls between 5000 and 5999 ms; for
                // example, a draw of 412 gives 5412.
                long nextInt = new Random().nextInt(Math.max(1000, 1)) + 5000;
                handler.postDelayed(new InstallTask((Context) second, 0), nextInt);
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) first;
                Uri uri = (Uri) second;
                int marker = MainActivity.initMarker;
                // A failed open leaves result null, which case 2 turns into the pdf_failed notice.
                try {
                    result = new PdfPageReader(activity, uri);
                } catch (Exception ignored) {
                }
                activity.mainHandler.post(new UiTask(result, 2, activity));
                return;
            }
            case 2: {
                int marker = MainActivity.initMarker;
                PdfPageReader pdfPageReader = (PdfPageReader) first;
                MainActivity activity = (MainActivity) second;
                if (pdfPageReader == null) {
                    String string = activity.getString(R.string.pdf_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    activity.showNotice(string);
                } else {
                    activity.getClass();
                    // At most ten pages go to recognition: a 25-page file gives 10, a 3-page file
                    // gives 3.
                    activity.startRecognition(Math.min(pdfPageReader.renderer.getPageCount(), 10), new PdfPageRenderer(0, pdfPageReader));
                }
                return;
            }
            case 3: {
                MainActivity activity = (MainActivity) first;
                List list = (List) second;
                int marker = MainActivity.initMarker;
                try {
                    File file = new File(activity.getCacheDir(), "voice");
                    file.mkdirs();
                    // Old files are deleted so the folder holds only the new export; listFiles
                    // returns null if the folder can't be listed, and then nothing is deleted.
                    File[] listFiles = file.listFiles();
                    if (listFiles != null) {
                        int length = listFiles.length;
                        while (index < length) {
                            listFiles[index].delete();
                            index++;
                        }
                    }
                    result = AudioExporter.concatWavToM4a(list, new File(file, "ujiya_voice"));
                } catch (Exception ignored) {
                }
                // result stays null on any exception, so case 6 shows tts_failed.
                activity.mainHandler.post(new UiTask(result, 6, activity));
                return;
            }
            case 4: {
                int marker = MainActivity.initMarker;
                // These statics are overwritten on every call, so only the latest bitmap and file
                // are kept.
                AppState.previewBitmap = (Bitmap) first;
                AppState.outputFile = (File) second;
                return;
            }
            case 5: {
                int marker = MainActivity.initMarker;
                String pendingText = AppState.pendingText;
                // The status line shows the language's locale tag and takes effect only once
                // render redraws the screen.
                AppState.statusMessage = ((MainActivity) first).getString(R.string.status_preparing, ((Language) second).getLocaleTag());
                ((MainActivity) first).render();
                return;
            }
            case 6: {
                int marker = MainActivity.initMarker;
                // The status is cleared before either branch, so a failed export also drops the
                // preparing message.
                AppState.statusMessage = null;
                File file = (File) first;
                MainActivity activity = (MainActivity) second;
                if (file == null) {
                    String string = activity.getString(R.string.tts_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    activity.showNotice(string);
                } else {
                    activity.render();
                    List packages = ShareHelper.whatsAppPackages;
                    Set set = ShareMessages.shareFeatures;
                    AppWorker appWorker = activity.prefs;
                    // prefs must be set before this point; otherwise this throws
                    // UninitializedPropertyAccessException.
                    if (appWorker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    String uiLanguage = appWorker.getUiLanguage();
                    StringBuilder sb = new StringBuilder();
                    sb.append(LocalStrings.shareMessage(uiLanguage).label);
                    sb.append(" ");
                    sb.append(ShareMessages.buildShareText(uiLanguage, "voice"));
                    // The caption is the localised label, a space, then the voice share text for
                    // the same UI language.
                    String caption = sb.toString();
                    Intrinsics.checkNotNullParameter(caption, "caption");
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // The MIME type follows the file name: a name ending in .m4a is sent as
                    // audio/mp4, anything else as audio/wav.
                    ShareHelper.shareFile(activity, file, name.endsWith(".m4a") ? "audio/mp4" : "audio/wav", caption);
                }
                return;
            }
            case 7: {
                File file = (File) first;
                try {
                    // decodeFile returns null for an unreadable or non-image file, and a thrown
                    // exception also leaves result null.
                    result = BitmapFactory.decodeFile(file.getPath());
                } catch (Exception ignored) {
                }
                MainHandler.MAIN_HANDLER.post(new UiTask(result, 8, (ImageView) second));
                return;
            }
            case 8: {
                Bitmap bitmap = (Bitmap) first;
                // A null bitmap leaves the ImageView's current image untouched.
                if (bitmap != null) {
                    ((ImageView) second).setImageBitmap(bitmap);
                    return;
                }
                return;
            }
            default:
                ((TypefaceCallback) first).onTypefaceReady((Typeface) second);
                return;
        }
    }
}
