/*
 * Completion listener for a task that yields a list of Booleans, one per language. It tells
 * resultSink which language to report when the task failed or any entry is false. Then, in every
 * case, it requests a further task from the translator. That task's success is handled on the main
 * thread by an InsetsListener carrying the source text, translator and completion. Its failure
 * goes to TranslatorCloser, which closes the translator and completes with null.
 */
package app.ui;

import app.media.HistoryStore;
import app.ocr.Language;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TranslateCallback implements OnCompleteListener {
    public final ActionHandler resultSink;
    public final Language primaryLang;
    public final Language fallbackLang;
    public final TranslatorImpl translator;
    public final String sourceText;
    public final NetworkCheckTask completion;

    public TranslateCallback(ActionHandler resultSink, Language primaryLang, Language fallbackLang, TranslatorImpl translator, String sourceText, NetworkCheckTask completion) {
        this.resultSink = resultSink;
        this.primaryLang = primaryLang;
        this.fallbackLang = fallbackLang;
        this.translator = translator;
        this.sourceText = sourceText;
        this.completion = completion;
    }

    @Override
    public final void onComplete(Task task) {
        List list;
        Intrinsics.checkNotNullParameter(task, "");
        // A failed task is treated the same as a null result and falls into the fallbackLang
        // report.
        if (task.isSuccessful()) {
            list = (List) task.getResult();
        } else {
            list = null;
        }
        // Report the language when the check failed or a model is missing; translation is started either way
        if (list == null) {
            this.resultSink.invoke(this.fallbackLang);
        } else {
            for (Object entry : list) {
                Boolean onDeviceTranslatorAvailable = (Boolean) entry;
                Intrinsics.checkNotNull(onDeviceTranslatorAvailable);
                if (!onDeviceTranslatorAvailable.booleanValue()) {
                    // The first false entry triggers exactly one report, then the loop breaks.
                    // [false, true] reports primaryLang; [true, false] reports fallbackLang;
                    // all-true reports nothing. Each entry must be non-null or checkNotNull
                    // throws.
                    boolean z = Intrinsics.areEqual(CollectionsKt.getOrNull(list, 0), Boolean.FALSE);
                    if (z) {
                        this.resultSink.invoke(this.primaryLang);
                    } else {
                        this.resultSink.invoke(this.fallbackLang);
                    }
                    break;
                }
            }
        }
        // The success listener runs on TaskExecutors.MAIN_THREAD. The failure listener has no
        // executor argument, so it runs on the Tasks library's default executor.
        U0.b token = new U0.b();
        Task f = this.translator.f.f(V0.r.INSTANCE, new HistoryStore(this.translator, 13, token));
        f.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new PdfPageRenderer(4, new InsetsListener(this.sourceText, this.translator, this.completion)));
        f.addOnFailureListener(new TranslatorCloser(this.translator, this.completion, 0));
    }
}
