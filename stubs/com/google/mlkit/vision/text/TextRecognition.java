// Stand-in for ML Kit's TextRecognition: getClient gives a recognizer for the options' script.
package com.google.mlkit.vision.text;

import com.google.mlkit.vision.text.internal.zzn;

public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new zzn(options);
    }
}
