// Stand-in for ML Kit's JapaneseTextRecognizerOptions: tesseract languages jpn+eng (like ML Kit's, it also reads Latin script).
package com.google.mlkit.vision.text.japanese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class JapaneseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    @Override
    public String tesseractLanguages() {
        return "jpn+eng";
    }
}
