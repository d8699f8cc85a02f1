// Stand-in for ML Kit's TranslateLanguage.fromLanguageTag: the language subtag, or null when Java knows no ISO 639 code for it.
package com.google.mlkit.nl.translate;

import java.util.Locale;
import java.util.MissingResourceException;

public final class TranslateLanguage {
    private TranslateLanguage() {
    }

    public static String fromLanguageTag(String code) {
        Locale locale = Locale.forLanguageTag(code);
        try {
            return locale.getLanguage().isEmpty() || locale.getISO3Language().isEmpty() ? null : locale.getLanguage();
        } catch (MissingResourceException e) {
            return null;
        }
    }
}
