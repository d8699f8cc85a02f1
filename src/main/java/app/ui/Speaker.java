/*
 * Wraps the platform text-to-speech engine that reads text aloud. The constructor binds to the
 * com.google.android.tts engine when that package is installed, and to the default engine
 * otherwise. onInit later records whether start-up worked, installs the progress listener and
 * posts a task; until then enqueueWhenReady holds actions in pendingTasks. speakSegments applies
 * language, rate and voice, cuts the text with splitForSpeech, keeps the pieces in segments and
 * queues them all at once. finishBatch counts down a PendingBatch set from outside and reports its
 * results once, or null on the first failure.
 */
package app.ui;

import app.media.StringConcat;
import app.ocr.Language;
import app.ocr.TextReflow;
import app.util.PendingBatch;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import cloud.codepth.ujiya.MainActivity;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public final class Speaker implements TextToSpeech.OnInitListener {
    /**
     * Created once in the constructor; the activity's onDestroy stops it and shuts it down.
     */
    public final TextToSpeech tts;
    /**
     * Bound to the main looper, so the task onInit posts runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Actions passed to enqueueWhenReady before onInit has run, each a Function0.
     */
    public final ArrayList pendingTasks = new ArrayList();
    /**
     * Set by onInit only when start-up succeeded; until then speakSegments and stop do nothing and
     * checkLanguage reports NO_ENGINE.
     */
    public boolean ready;
    /**
     * Set when start-up failed. Together with ready it marks that onInit has run, so
     * enqueueWhenReady stops queueing.
     */
    public boolean unavailable;
    /**
     * applyLanguage selects this voice only when the engine lists a voice with exactly this name;
     * otherwise the engine's own pick stays.
     */
    public String voiceName;
    /**
     * The pieces queued by the last speakSegments call, an empty list before the first call.
     */
    public Object segments = CollectionsKt.emptyList();
    /**
     * null while no batch is running; finishBatch clears it when the batch ends.
     */
    public PendingBatch pendingBatch;
    public LazyProvider onDone;
    public ActionHandler speakingListener;
    public ActionHandler segmentListener;
    public ActionHandler highlightCallback;
    public int segmentIndex = -1;

    public Speaker(MainActivity mainActivity) {
        TextToSpeech textToSpeech;
        try {
            // getPackageInfo throws when the package is not installed, which sends construction to
            // the default engine in the catch block.
            mainActivity.getPackageManager().getPackageInfo("com.google.android.tts", 0);
        } catch (Exception e) {
            textToSpeech = new TextToSpeech(mainActivity.getApplicationContext(), this);
            this.tts = textToSpeech;
            return;
        }
        textToSpeech = new TextToSpeech(mainActivity.getApplicationContext(), this, "com.google.android.tts");
        this.tts = textToSpeech;
    }

    // Reads the segment index that follows the one-character prefix of an utterance id
    public static final Integer parseUtteranceId(Speaker engine, String utteranceId) {
        engine.getClass();
        // A null id gives null. Otherwise the first character is dropped and the rest parsed, so
        // "x12" gives 12 and text that is not a number gives null.
        if (utteranceId != null) {
            int length = utteranceId.length();
            String substring = utteranceId.substring(1 <= length ? 1 : length);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return StringsKt.toIntOrNull(substring);
        }
        return null;
    }

    // Cleans the text, cuts it into pieces the engine accepts and joins short neighbours again
    public static ArrayList splitForSpeech(Language lang, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(lang, "lang");
        char[] sentenceEnders = TextReflow.sentenceEnders;
        Pattern compile = Pattern.compile("", 66);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(text).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        Pattern compile2 = Pattern.compile("");
        Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
        String replaceAll2 = compile2.matcher(replaceAll).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll2, "replaceAll(...)");
        // Runs of three or more spaces become a comma pause: "a   b" gives "a, b".
        Pattern compile3 = Pattern.compile(" {3,}");
        Intrinsics.checkNotNullExpressionValue(compile3, "compile(...)");
        String cleaned = compile3.matcher(replaceAll2).replaceAll(", ");
        Intrinsics.checkNotNullExpressionValue(cleaned, "replaceAll(...)");
        if (lang.code.equals("") || lang.code.equals("")) {
            Pattern compile4 = Pattern.compile("", 66);
            Intrinsics.checkNotNullExpressionValue(compile4, "compile(...)");
            String replaceAll3 = compile4.matcher(cleaned).replaceAll(" \u092e\u093f\u0932\u0940\u0917\u094d\u0930\u093e\u092e");
            Intrinsics.checkNotNullExpressionValue(replaceAll3, "replaceAll(...)");
            Pattern compile5 = Pattern.compile("", 66);
            Intrinsics.checkNotNullExpressionValue(compile5, "compile(...)");
            String replaceAll4 = compile5.matcher(replaceAll3).replaceAll(" \u092e\u093f\u0932\u0940\u0932\u0940\u091f\u0930");
            Intrinsics.checkNotNullExpressionValue(replaceAll4, "replaceAll(...)");
            cleaned = replaceAll4;
        }
        // The piece limit stays 100 characters under the engine's own input limit and never
        // exceeds 3000; an engine limit of 4000 gives 3000.
        int maxLength = Math.min(3000, TextToSpeech.getMaxSpeechInputLength() - 100);
        // Any engine limit under 120 fails here, since 120 − 100 = 20.
        if (maxLength < 20) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayList pieces = new ArrayList();
        Iterator parts = StringsKt.split(cleaned, new char[]{}, false, 0).iterator();
        while (parts.hasNext()) {
            // Each part is trimmed first, and a part left empty adds no piece.
            String part = StringsKt.trim((String) parts.next()).toString();
            // An overlong part is cut from the front again and again; each cut is trimmed, and the
            // rest goes round the loop.
            while (part.length() > maxLength) {
                String head = part.substring(0, maxLength);
                Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                int lastIndex = StringsKt.getLastIndex(head);
                Intrinsics.checkNotNullParameter(head, "<this>");
                // Last sentence ender inside the head, or -1
                findEnder: {
                    // With a single sentence ender a plain lastIndexOf does the search. Otherwise
                    // the head is scanned backwards for any ender, and the search ends at -1 when
                    // none is found.
                    if (sentenceEnders.length != 1) {
                        int headLastIndex = StringsKt.getLastIndex(head);
                        if (lastIndex > headLastIndex) {
                            lastIndex = headLastIndex;
                        }
                        for (; -1 < lastIndex; lastIndex--) {
                            char charAt = head.charAt(lastIndex);
                            for (char ender : sentenceEnders) {
                                if (CharsKt.equals(ender, charAt, false)) {
                                    break findEnder;
                                }
                            }
                        }
                        lastIndex = -1;
                    } else {
                        lastIndex = head.lastIndexOf(ArraysKt.single(sentenceEnders), lastIndex);
                    }
                }
                // First of sentence end, comma, space that lies beyond a third of the limit
                Iterator candidates = CollectionsKt.listOf(new Integer[]{lastIndex, StringsKt.lastIndexOf(head, ',', StringsKt.getLastIndex(head), false), StringsKt.lastIndexOf(head, ' ', StringsKt.getLastIndex(head), false)}).iterator();
                Object candidate;
                do {
                    if (!candidates.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = candidates.next();
                } while (((Number) candidate).intValue() <= maxLength / 3);
                Integer cut = (Integer) candidate;
                // With no usable candidate the cut falls at maxLength - 1, giving a piece of
                // exactly maxLength characters; otherwise the cut character stays in the piece.
                int end = (cut != null ? cut.intValue() : maxLength - 1) + 1;
                String chunk = part.substring(0, end);
                Intrinsics.checkNotNullExpressionValue(chunk, "substring(...)");
                pieces.add(StringsKt.trim(chunk).toString());
                String rest = part.substring(end);
                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                part = StringsKt.trim(rest).toString();
            }
            if (part.length() > 0) {
                pieces.add(part);
            }
        }
        // Neighbours are joined while the result fits min(maxLength, 400), with two characters
        // counted for the separator. Pieces of 150 and 200 give 352 and merge; 250 and 200 give
        // 452 and stay apart.
        ArrayList merged = new ArrayList();
        Iterator it = pieces.iterator();
        while (it.hasNext()) {
            String piece = (String) it.next();
            String previous = merged.isEmpty() ? null : (String) merged.get(merged.size() - 1);
            if (previous == null || previous.length() + piece.length() + 2 > Math.min(maxLength, 400)) {
                merged.add(piece);
            } else {
                // A period is added as separator only when the earlier piece does not already end
                // with a sentence ender.
                String separator = ArraysKt.contains(sentenceEnders, StringsKt.last(previous)) ? " " : ". ";
                merged.set(merged.size() - 1, previous + separator + piece);
            }
        }
        return merged;
    }

    /**
     * Called once per finished piece. A success lowers remaining, and the callback gets the
     * results list when it reaches 0. A failure ends the batch at once with null. pendingBatch is
     * cleared before the callback, so later calls for the same batch return early.
     */
    public final void finishBatch(boolean ok) {
        PendingBatch pendingBatch = this.pendingBatch;
        if (pendingBatch == null) {
            return;
        }
        ActionHandler callback = (ActionHandler) pendingBatch.callback;
        if (!ok) {
            this.pendingBatch = null;
            callback.invoke(null);
            return;
        }
        pendingBatch.remaining = pendingBatch.remaining - 1;
        if (pendingBatch.remaining == 0) {
            this.pendingBatch = null;
            callback.invoke((ArrayList) pendingBatch.results);
        }
    }

    public final void applyLanguage(Language lang, float speed) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        Locale forLanguageTag = Locale.forLanguageTag(lang.ttsTag);
        Intrinsics.checkNotNullExpressionValue(forLanguageTag, "forLanguageTag(...)");
        TextToSpeech textToSpeech = this.tts;
        // setLanguage returns a negative code when the locale is missing or unsupported. The bare
        // language code is then tried, and its result is not checked.
        if (textToSpeech.setLanguage(forLanguageTag) < 0) {
            textToSpeech.setLanguage(new Locale(lang.code));
        }
        textToSpeech.setSpeechRate(speed);
        textToSpeech.setPitch(1.0f);
        String name = this.voiceName;
        // A null voice list leaves language and rate applied and skips only the voice choice.
        if (name != null) {
            Set<Voice> voices = textToSpeech.getVoices();
            if (voices == null) {
                return;
            }
            Voice voice = null;
            for (Voice candidate : voices) {
                if (Intrinsics.areEqual(candidate.getName(), name)) {
                    voice = candidate;
                    break;
                }
            }
            if (voice != null) {
                textToSpeech.setVoice(voice);
            }
        }
    }

    /**
     * Plain reading at normal rate from the first piece.
     */
    public final void speak(Language lang, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(lang, "lang");
        speakSegments(text, lang, 1.0f, 0);
    }

    /**
     * Does nothing until the engine is ready, or when the text yields no pieces. startFrom is
     * capped at the last index, so asking for piece 9 of 5 speaks only the last piece.
     */
    public final void speakSegments(String text, Language lang, float speed, int startFrom) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(lang, "lang");
        if (!this.ready) {
            return;
        }
        applyLanguage(lang, speed);
        this.segments = splitForSpeech(lang, text);
        if (((List) this.segments).isEmpty()) {
            return;
        }
        int a = RangesKt.coerceAtMost(startFrom, CollectionsKt.getLastIndex((List) this.segments));
        int b = CollectionsKt.getLastIndex((List) this.segments);
        if (a > b) {
            return;
        }
        int i = a;
        while (true) {
            // The first piece uses QUEUE_FLUSH and drops whatever is playing; the rest use
            // QUEUE_ADD. Each utterance id is built from its piece index by StringConcat.concat.
            this.tts.speak((CharSequence) ((List) this.segments).get(i), i == a ? 0 : 1, new Bundle(), StringConcat.concat("", i));
            if (i == b) {
                return;
            } else {
                i++;
            }
        }
    }

    public final void stop() {
        if (this.ready) {
            this.tts.stop();
        }
    }

    /**
     * Uses the same tag-then-code fallback as applyLanguage. Missing data and unsupported map to
     * their own codes; any other availability, for language, country or variant, counts as OK.
     */
    public final ResultCode checkLanguage(Language lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        if (!this.ready) {
            return ResultCode.NO_ENGINE;
        }
        Locale forLanguageTag = Locale.forLanguageTag(lang.ttsTag);
        Intrinsics.checkNotNullExpressionValue(forLanguageTag, "forLanguageTag(...)");
        TextToSpeech textToSpeech = this.tts;
        int isLanguageAvailable = textToSpeech.isLanguageAvailable(forLanguageTag);
        if (isLanguageAvailable < 0) {
            isLanguageAvailable = textToSpeech.isLanguageAvailable(new Locale(lang.code));
        }
        return isLanguageAvailable != TextToSpeech.LANG_NOT_SUPPORTED ? isLanguageAvailable != TextToSpeech.LANG_MISSING_DATA ? ResultCode.OK : ResultCode.MISSING_DATA : ResultCode.NOT_SUPPORTED;
    }

    /**
     * Runs action at once when onInit has already run, whether start-up succeeded or not, so an
     * action must cope with a failed engine. Otherwise the action waits in pendingTasks.
     */
    public final void enqueueWhenReady(Function0 action) {
        if (this.ready || this.unavailable) {
            action.invoke();
        } else {
            this.pendingTasks.add(action);
        }
    }

    @Override
    public final void onInit(int status) {
        // Status 0 is TextToSpeech.SUCCESS.
        boolean success = status == 0;
        this.ready = success;
        this.unavailable = !success;
        UtteranceListener listener = new UtteranceListener(this);
        this.tts.setOnUtteranceProgressListener(listener);
        // The posted TaskRunnable runs later on the main thread, after ready, unavailable and the
        // listener are set.
        this.handler.post(new TaskRunnable(this, 0));
    }
}
