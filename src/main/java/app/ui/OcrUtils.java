/*
 * Runs ML Kit text recognition on an image with a list of recognizer scripts, one at a time, and
 * counts words in the recognized text. recognize takes the recognizer for the script at index i,
 * submits the image and attaches a TextResultMapper. That mapper either reports a result through
 * the RetryStep or calls recognize again with i + 1, and every attempt shares the best-so-far
 * result held in the ObjectRef. countWords is what the mapper uses to compare candidates.
 */
package app.ui;

import app.util.AppWorker;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.internal.zzn;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class OcrUtils {

    /**
     * Each recognizer is created on first use and then reused by every later call.
     */
    public static final Lazy devanagariRecognizer = LazyKt.lazy(new LazyProvider(1));

    public static final Lazy latinRecognizer = LazyKt.lazy(new LazyProvider(2));

    public static final Lazy hanRecognizer = LazyKt.lazy(new LazyProvider(3));

    public static final Lazy kanaRecognizer = LazyKt.lazy(new LazyProvider(4));

    public static final Lazy hangulRecognizer = LazyKt.lazy(new LazyProvider(5));

    public static final void recognize(List list, InputImage image, RetryStep onRetry, Ref.ObjectRef best, int i) {
        TextRecognizer textRecognizer;
        Task task;
        RecognizerScript lang = (RecognizerScript) list.get(i);
        // Ordinals follow RecognizerScript's declaration order LATIN, DEVANAGARI, HAN, KANA,
        // HANGUL, so reordering that enum would send images to the wrong recognizer.
        int ordinal = lang.ordinal();
        if (ordinal == 0) {
            textRecognizer = (TextRecognizer) latinRecognizer.getValue();
        } else if (ordinal == 1) {
            textRecognizer = (TextRecognizer) devanagariRecognizer.getValue();
        } else if (ordinal == 2) {
            textRecognizer = (TextRecognizer) hanRecognizer.getValue();
        } else if (ordinal == 3) {
            textRecognizer = (TextRecognizer) kanaRecognizer.getValue();
        } else if (ordinal == 4) {
            textRecognizer = (TextRecognizer) hangulRecognizer.getValue();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        MobileVisionBase base = (zzn) textRecognizer;
        synchronized (base) {
            // A closed recognizer, or an image under 32 pixels on either side, yields an
            // already-failed task instead of throwing, so the failure listener still runs.
            if (base.a.get()) {
                task = Tasks.forException(new MlKitException("This detector is already closed!", 14));
            } else if (image.getWidth() >= 32 && image.getHeight() >= 32) {
                task = base.b_2.a(base.d, new Y0.i_2(base, 1, image), (AppWorker) base.c.b_2);
            } else {
                task = Tasks.forException(new MlKitException("InputImage width and height should be at least 32!", 3));
            }
        }
        TextResultMapper mapper = new TextResultMapper(lang, onRetry, best, i, list, image);
        PdfPageRenderer listener = new PdfPageRenderer(1, mapper);
        task.getClass();
        // Success is delivered on the main thread, and failures go to ResultHandler with the same
        // RetryStep and best-so-far holder.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        task.addOnFailureListener(new ResultHandler(onRetry, 3, best));
    }

    // Counts the whitespace-separated tokens that contain at least one letter.
    public static int countWords(String str) {
        // Splits on runs of whitespace with no limit; leading whitespace yields an empty first
        // token, which counts nothing.
        Pattern compile = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        int count = 0;
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = compile.matcher(str);
        List list;
        // With no whitespace the whole string is a single token, so an empty string gives 0.
        if (!matcher.find()) {
            list = CollectionsKt.listOf(str.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int i = 0;
            do {
                arrayList.add(str.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            arrayList.add(str.subSequence(i, str.length()).toString());
            list = arrayList;
        }
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            count = 0;
            while (it.hasNext()) {
                String str2 = (String) it.next();
                // The loop stops at the first letter, so each token counts once: "Hi 42 a-b" gives
                // 2.
                for (int i3 = 0; i3 < str2.length(); i3++) {
                    if (Character.isLetter(str2.charAt(i3))) {
                        if (++count < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                        break;
                    }
                }
            }
        }
        return count;
    }
}
