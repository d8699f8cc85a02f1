/*
 * OCR scripts in the order OcrUtils.recognize maps ordinals; LATIN carries no Script.
 */
package app.ui;

import app.ocr.Script;

public enum RecognizerScript {
    LATIN(null),
    DEVANAGARI(Script.DEVANAGARI),
    HAN(Script.HAN),
    KANA(Script.KANA),
    HANGUL(Script.HANGUL);
    

    public final Script script;

    RecognizerScript(Script script) {
        this.script = script;
    }
}
