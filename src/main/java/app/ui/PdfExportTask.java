/*
 * Finishes a PDF export by clearing the shared status message. It then either shares the file as
 * application/pdf with a message built from the pending label, or shows a no-text notice when
 * hasText is false.
 */
package app.ui;

import cloud.codepth.ujiya.MainActivity;
import cloud.codepth.ujiya.R;
import app.ocr.ShareMessages;
import app.util.AppWorker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;

public final class PdfExportTask implements Runnable {

    public final boolean hasText;

    public final MainActivity activity;

    public final File file;

    public PdfExportTask(boolean z, MainActivity mainActivity, File file) {
        this.hasText = z;
        this.activity = mainActivity;
        this.file = file;
    }

    @Override
    public final void run() {
        // Cleared on both branches.
        AppState.statusMessage = null;
        MainActivity activity = this.activity;
        if (this.hasText) {
            // The label is cut to 200 characters before the body is built, and the body is cut to
            // 900 characters afterwards.
            String take = StringsKt.take(AppState.pendingLabel, 200);
            AppWorker prefs = activity.prefs;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            ShareHelper.shareFile(activity, this.file, "application/pdf", StringsKt.take(ShareMessages.buildShareBody(take, prefs.getUiLanguage(), "text"), 900));
        } else {
            String string = activity.getString(R.string.pdf_no_text);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            activity.showNotice(string);
        }
    }
}
