// Stand-in for ML Kit's TextRecognizerOptionsInterface. tesseractLanguages() is the stand-in's own:
// the tesseract languages that read the options' script.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
    String tesseractLanguages();
}
