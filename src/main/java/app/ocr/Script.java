/*
 * Writing systems a recognized text can be tagged with, OTHER covering everything not listed.
 */
package app.ocr;

public enum Script {
    LATIN,
    DEVANAGARI,
    BENGALI,
    GURMUKHI,
    GUJARATI,
    ORIYA,
    TAMIL,
    TELUGU,
    KANNADA,
    MALAYALAM,
    THAI,
    GEORGIAN,
    HANGUL,
    KANA,
    HAN,
    CYRILLIC,
    GREEK,
    HEBREW,
    ARABIC,
    OTHER;

    private Script() {
    }
}
