// Stand-in for ML Kit's DevanagariTextRecognizerOptions: tesseract languages hin+eng (like ML Kit's, it also reads Latin script).
package com.google.mlkit.vision.text.devanagari;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class DevanagariTextRecognizerOptions implements TextRecognizerOptionsInterface {
    @Override
    public String tesseractLanguages() {
        return "hin+eng";
    }
}
