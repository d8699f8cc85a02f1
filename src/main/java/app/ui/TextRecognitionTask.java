/*
 * Posted by PhotoSaver to the activity's main handler to start text recognition on one page
 * bitmap. It drops a request whose id no longer matches the activity's requestCounter and reports
 * a missing bitmap. Otherwise it picks recognizer scripts from the saved reading language and
 * builds an ML Kit InputImage. It logs the image size and construction time at most once every 30
 * seconds. Finally it hands everything to OcrUtils.recognize with a RetryStep that carries the
 * same page data onward.
 */
package app.ui;

import app.media.EventType;
import app.media.ImageFormatType;
import app.media.ImageInfo;
import app.media.ImageSourceType;
import app.media.LogEvent;
import app.media.LogEventBuilder;
import app.media.LogSender;
import app.media.LoggerFactory;
import app.media.LoggerOptions;
import app.media.LoggerRegistry;
import app.media.UsageLogger;

import android.graphics.Bitmap;
import android.os.SystemClock;

import app.ocr.Language;
import app.ocr.LanguageCatalog;
import app.util.AppWorker;

import cloud.codepth.ujiya.MainActivity;
import cloud.codepth.ujiya.R;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import executors.BackgroundExecutor;
import metrics.ImageInfoBuilder;
import registry.NameLookup;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TextRecognitionTask implements Runnable {
    /**
     * run proceeds only while this id still equals activity.requestCounter.
     */
    public final int requestId;
    public final MainActivity activity;
    public final Bitmap bitmap;
    public final String[] texts;
    public final int index;
    public final int flags;
    public final String label;
    public final Function1 callback;

    public TextRecognitionTask(int requestId, MainActivity activity, Bitmap bitmap, String[] texts, int index, int flags, String label, Function1 callback) {
        this.requestId = requestId;
        this.activity = activity;
        this.bitmap = bitmap;
        this.texts = texts;
        this.index = index;
        this.flags = flags;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A mismatch marks an outdated request, so nothing is shown or recognized.
        if (requestId != activity.requestCounter) return;

        final MainActivity objRef = activity;
        final Bitmap img = bitmap;
        // A null bitmap, for example after the consumer in PhotoSaver failed, shows the photo
        // message instead.
        if (img == null) {
            String msg = objRef.getString(R.string.photo);
            MainActivity.showMessage(objRef, msg);
        } else {
            // pick the scripts from the saved reading language
            AppWorker prefs = objRef.prefs;
            Language language = prefs.loadLanguage();
            List<String> codes = LanguageCatalog.codes;
            Locale locale = Locale.getDefault();
            LanguageCatalog.findByCode(locale.getLanguage());
            // RetryStep receives every field of this task, so later steps continue with the same
            // page, texts and callback.
            RetryStep retry = new RetryStep(requestId, index, flags, objRef, label, callback, texts);
            List scripts;
            // The script listed first depends on the language's script ordinal. Ordinals 0 and 1
            // give Devanagari, 12 gives Hangul, 13 gives Kana and 14 gives Han, each followed by
            // Latin. All other ordinals list Latin first, then Devanagari.
            switch (language.script.ordinal()) {
                case 0:
                case 1:
                    scripts = CollectionsKt.listOf(new RecognizerScript[]{RecognizerScript.DEVANAGARI, RecognizerScript.LATIN});
                    break;
                case 12:
                    scripts = CollectionsKt.listOf(new RecognizerScript[]{RecognizerScript.HANGUL, RecognizerScript.LATIN});
                    break;
                case 13:
                    scripts = CollectionsKt.listOf(new RecognizerScript[]{RecognizerScript.KANA, RecognizerScript.LATIN});
                    break;
                case 14:
                    scripts = CollectionsKt.listOf(new RecognizerScript[]{RecognizerScript.HAN, RecognizerScript.LATIN});
                    break;
                default:
                    scripts = CollectionsKt.listOf(new RecognizerScript[]{RecognizerScript.LATIN, RecognizerScript.DEVANAGARI});
                    break;
            }

            // The latency covers InputImage construction and the logger lookup below.
            long startTime = SystemClock.elapsedRealtime();
            // A rotation of 0 degrees is passed, so the bitmap is read as it is stored.
            InputImage image = InputImage.fromBitmap(img, 0);
            int height = img.getHeight();
            int width = img.getWidth();
            int byteCount = img.getAllocationByteCount();

            // usage logging for the input image, sent at most once every 30 seconds
            UsageLogger logger;
            // The registry lock guards the lazy creation of the shared factory, so concurrent
            // callers create only one LoggerFactory; the inner lock on the same class is
            // reentrant.
            synchronized (LoggerRegistry.class) {
                byte setFlags = (byte) ((byte) 1 | 2);
                if (setFlags != 3) {
                    StringBuilder builder = new StringBuilder();
                    if ((1 & setFlags) == 0) {
                        builder.append(" enableFirelog");
                    }
                    if ((setFlags & 2) == 0) {
                        builder.append(" firelogEventType");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                }
                // A new LoggerOptions is passed on each call, and the factory returns the
                // UsageLogger used below.
                LoggerOptions options = new LoggerOptions();
                synchronized (LoggerRegistry.class) {
                    if (LoggerRegistry.factory == null) {
                        LoggerRegistry.factory = new LoggerFactory(0);
                    }
                    logger = (UsageLogger) LoggerRegistry.factory.get(options);
                }
            }
            long latency = SystemClock.elapsedRealtime() - startTime;
            EventType eventType = EventType.INPUT_IMAGE_CONSTRUCTION;
            long now = SystemClock.elapsedRealtime();
            HashMap lastLoggedAt = logger.lastLoggedAt;
            // An event is sent when this type was never logged or its last log is more than 30000
            // ms old. For example, after a log at 10000 ms, a call at 35000 ms skips, and a call
            // at 40001 ms sends and stores 40001.
            if (lastLoggedAt.get(eventType) == null || now - (Long) lastLoggedAt.get(eventType) > TimeUnit.SECONDS.toMillis(30L)) {
                lastLoggedAt.put(eventType, now);
                ImageInfoBuilder info = new ImageInfoBuilder();
                info.formatType = ImageFormatType.BITMAP;
                info.sourceType = ImageSourceType.BITMAP;
                // Masking with Integer.MAX_VALUE or Long.MAX_VALUE clears the sign bit, so the
                // stored sizes and duration are never negative.
                info.byteCount = byteCount & Integer.MAX_VALUE;
                info.height = height & Integer.MAX_VALUE;
                info.width = width & Integer.MAX_VALUE;
                info.durationMs = Long.MAX_VALUE & latency;
                info.rotation = 0;
                ImageInfo imageInfo = new ImageInfo(info);
                LogEventBuilder eventBuilder = new LogEventBuilder(0);
                eventBuilder.imageInfo = imageInfo;
                LogEvent event = new LogEvent(eventBuilder);
                Task nameTask = logger.nameTask;
                // The logger name comes from nameTask when that task already succeeded; otherwise
                // NameLookup finds it by nameKey.
                String s = nameTask.isSuccessful() ? (String) nameTask.getResult() : NameLookup.INSTANCE.find(logger.nameKey);
                // Sending runs on the background executor instead of this thread.
                BackgroundExecutor.INSTANCE.execute(new LogSender(logger, event, s));
            }

            // Recognition starts with the script list, the image and the retry step, along with a
            // fresh ObjectRef and 0.
            OcrUtils.recognize(scripts, image, retry, new kotlin.jvm.internal.Ref.ObjectRef(), 0);
        }
    }
}
