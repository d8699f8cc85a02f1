// ML Kit's TranslateLanguage under its obfuscated name; see app.translate.LanguageTags.
package X0;

public final class a_2 {
    private a_2() {
    }

    public static String a(String code) {
        return app.translate.LanguageTags.fromCode(code);
    }
}
