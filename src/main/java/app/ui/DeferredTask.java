/*
 * Runs one of three deferred activity actions, chosen by mode. Mode 0 may start an in-app review
 * request once enough reads are counted in shared preferences. Mode 1 speaks the setup-done
 * phrase. Any other mode writes AppState.pendingLabel to a PDF in the cache. It then posts a
 * PdfExportTask on the activity's main handler, which carries the outcome and the file. The
 * preferences and speaker are lateinit properties of the activity, so modes 0 and 1 must run only
 * after the activity has set them.
 */
package app.ui;

import A0.W4;

import android.content.Context;
import android.content.SharedPreferences;

import app.media.TextPdfWriter;
import app.util.AppWorker;

import cloud.codepth.ujiya.MainActivity;
import cloud.codepth.ujiya.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class DeferredTask implements Runnable {
    public final int mode;
    public final cloud.codepth.ujiya.MainActivity activity;

    /**
     * The activity comes first and the mode second, the reverse of the order in ClickHandler and
     * MainActions.
     */
    public DeferredTask(cloud.codepth.ujiya.MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Becomes true only when writePdf returns without throwing, and tells PdfExportTask
        // whether the file can be used.
        boolean written = false;
        cloud.codepth.ujiya.MainActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                AppWorker prefs = activity.prefs;
                // Reading prefs before it is assigned throws UninitializedPropertyAccessException
                // instead of yielding null.
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                long now = System.currentTimeMillis();
                // The AppWorker's target field holds the SharedPreferences used here.
                SharedPreferences sharedPreferences = (SharedPreferences) prefs.target;
                int reads = sharedPreferences.getInt("successful_reads", 0);
                long lastAsk = sharedPreferences.getLong("last_review_ask", 0L);
                // Ask for a review after three successful reads, at most once every 30 days
                if (reads >= 3 && (lastAsk == 0 || now - lastAsk >= 2592000000L)) {
                    // The timestamp is saved before the review flow starts, so even if the flow
                    // throws below, the next ask still waits 30 days.
                    sharedPreferences.edit().putLong("last_review_ask", now).apply();
                    try {
                        Context applicationContext = activity.getApplicationContext();
                        // Prefers the application context and falls back to the activity when that
                        // is null.
                        W4 reviewManager = new W4(new H0.g_2(applicationContext == null ? activity : applicationContext));
                        // ResultHandler's onComplete receives the activity as owner and the review
                        // manager as payload, and starts the review dialog if the request
                        // succeeds.
                        reviewManager.n().addOnCompleteListener(new ResultHandler(activity, 4, reviewManager));
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                return;
            case 1:
                Speaker speaker = activity.speaker;
                if (speaker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                String string = activity.getString(R.string.spoken_setup_done);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                speaker.speak(activity.currentLanguage(), string);
                return;
            default:
                File file = new File(activity.getCacheDir(), "share");
                file.mkdirs();
                // Every export writes to the same file name inside the cache's share folder.
                File pdfFile = new File(file, "ujiya_text.pdf");
                try {
                    String text = AppState.pendingLabel;
                    TextPdfWriter.writePdf(
                            text,
                            ViewFactory.getBodyTypeface(activity),
                            pdfFile);
                    written = true;
                } catch (Exception e) {
                }
                // The task is posted whether or not writing succeeded. PdfExportTask gets the flag
                // and the file and runs on the main handler's thread.
                activity.mainHandler.post(new PdfExportTask(written, activity, pdfFile));
                return;
        }
    }
}
