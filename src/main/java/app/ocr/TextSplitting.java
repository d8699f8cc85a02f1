package app.ocr;

// The catalog language for a stored language code, used when a saved note is read aloud.
public final class TextSplitting {

    public static Language splitLanguage(String code) {
        return LanguageCatalog.findByCode(code);
    }
}
