// Stand-in for ML Kit's KoreanTextRecognizerOptions: tesseract languages kor+eng (like ML Kit's, it also reads Latin script).
package com.google.mlkit.vision.text.korean;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class KoreanTextRecognizerOptions implements TextRecognizerOptionsInterface {
    @Override
    public String tesseractLanguages() {
        return "kor+eng";
    }
}
