// Stand-in for ML Kit's ChineseTextRecognizerOptions: tesseract languages chi_sim+eng (like ML Kit's, it also reads Latin script).
package com.google.mlkit.vision.text.chinese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class ChineseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    @Override
    public String tesseractLanguages() {
        return "chi_sim+eng";
    }
}
