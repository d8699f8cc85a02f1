/*
 * Helpers for ML Kit translation. A model registry is fetched once from MlKitContext when the
 * class loads. ensureModel reports whether the translation model for a language is downloaded, and
 * English succeeds at once. translateChunk translates the inputs one index at a time. Each call
 * sends one input to the translator and attaches main-thread success and failure handlers that
 * carry the same lists forward. Once the index reaches the input count, it rebuilds the text with
 * LineJoiner, closes the translator and hands the result to the callback.
 */
package app.ui;

import android.os.SystemClock;

import app.ocr.Language;
import app.util.AppWorker;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.google.mlkit.nl.translate.internal.TranslateJni;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Translations {
    /**
     * Resolved once during class loading, so MlKitContext must be initialized before this class is
     * first touched.
     */
    public static final U0.e_2 registry;

    static {
        Class<U0.e_2> cls = U0.e_2.class;
        U0.e_2 instance;
        // Locks on the class object while reading from the shared context.
        synchronized (cls) {
            instance = (U0.e_2) MlKitContext.getInstance().get(cls);
        }
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        registry = instance;
    }

    public static Task ensureModel(Language lang) {
        Task task;
        Intrinsics.checkNotNullParameter(lang, "lang");
        String code = lang.code;
        // English is always available
        if (code.equals("en")) {
            Boolean bool = Boolean.TRUE;
            // A completed task holding TRUE, with no model lookup.
            task = Tasks.forResult(bool);
        } else {
            String tag = TranslateLanguage.fromLanguageTag(code);
            // fromLanguageTag gives null for a language ML Kit cannot translate, so such a code
            // throws here.
            Intrinsics.checkNotNull(tag);
            TranslateRemoteModel model = new TranslateRemoteModel(tag);
            // The registry maps model classes to providers; the TranslateRemoteModel entry yields
            // the RemoteModelManager.
            Q0.a_2 provider = (Q0.a_2) registry.a.get(TranslateRemoteModel.class);
            Preconditions.checkNotNull(provider);
            task = ((RemoteModelManager) provider.get()).isModelDownloaded(model);
        }
        return task;
    }

    public static final void translateChunk(
            int index,
            NetworkCheckTask callback,
            TranslatorImpl translator,
            ArrayList inputs,
            ArrayList results,
            String[] lines) {
        // Termination case. With 2 inputs, calls at index 0 and 1 translate, and the call at index
        // 2 joins. Empty inputs join at once.
        if (index == inputs.size()) {
            Ref.IntRef counter = new Ref.IntRef();
            // Results hold one list per paragraph, joined with blank lines, and every element is
            // replaced in order from lines. For example, [[a,b],[c]] with lines [x,y,z] gives
            // "x\ny\n\nz".
            String joined =
                    CollectionsKt.joinToString(results, "\n\n", "", "", -1, "...", new LineJoiner(lines, counter, 0));
            // The translator is closed before the callback runs, so the callback cannot reuse it.
            translator.close();
            callback.invoke(joined);
            return;
        }
        String input = (String) inputs.get(index);
        Preconditions.checkNotNull(input, "Input can't be null");
        V0.l_2 jni =
                (TranslateJni) translator.c.get();
        // A translator that was already closed fails here instead of translating.
        Preconditions.checkState(jni != null, "Translator has been closed");
        long startTime = SystemClock.elapsedRealtime();
        // Whether jni.c was unset, together with the start time and input, goes to the completion
        // listener added below.
        boolean firstRun = !((AtomicBoolean) jni.c).get();
        Y0.i_2 call =
                new Y0.i_2(jni, 0, input);
        AppWorker token =
                (AppWorker) translator.g.b_2;
        Task task = jni.a(translator.e, call, token);
        task.addOnCompleteListener(new Y0.j_2(translator, input, firstRun, startTime));
        TextResultMapper next =
                new TextResultMapper(
                        index,
                        callback,
                        translator,
                        inputs,
                        results,
                        lines);
        // Success is handled on the main thread by a mode 5 PdfPageRenderer wrapping a
        // TextResultMapper that holds this index and the shared lists.
        PdfPageRenderer renderer =
                new PdfPageRenderer(5, next);

        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, renderer);
        // On failure, TranslatorCloser in mode 1 receives the translator and the callback.
        task.addOnFailureListener(new TranslatorCloser(translator, callback, 1));
    }
}
