/*
 * Produces a value on each invoke, chosen by the kind set at construction: reset AppState.counter,
 * build an ML Kit text recognizer for one script, or build a date-time formatter.
 */
package app.ui;

import cloud.codepth.ujiya.MainActivity;

import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions;
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions;
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.text.DateFormat;

/**
 * kind 0 resets the segment reading resumes from. The default kind returns a date-time format with MEDIUM date
 * and SHORT time.
 */
public final class LazyProvider implements Function0 {
    public final int kind;

    public LazyProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = MainActivity.defaultIndex;
                AppState.counter = 0;
                return Unit.INSTANCE;
            // Kinds 1 to 5 each call getClient on every invoke, for Devanagari, Latin with default
            // options, Chinese, Japanese and Korean in that order.
            case 1:
                return TextRecognition.getClient(new DevanagariTextRecognizerOptions());
            case 2:
                return TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
            case 3:
                return TextRecognition.getClient(new ChineseTextRecognizerOptions());
            case 4:
                return TextRecognition.getClient(new JapaneseTextRecognizerOptions());
            case 5:
                return TextRecognition.getClient(new KoreanTextRecognizerOptions());
            default:
                return DateFormat.getDateTimeInstance(2, 3);
        }
    }
}
