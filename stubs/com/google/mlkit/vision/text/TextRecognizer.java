// Stand-in for ML Kit's TextRecognizer interface.
package com.google.mlkit.vision.text;

public interface TextRecognizer {
}
