// Stand-in for ML Kit's TextRecognizerOptions: tesseract languages eng.
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

/**
 * This class lacks the Builder that ML Kit's class offers.
 */
public class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    @Override
    public String tesseractLanguages() {
        return "eng";
    }
}
