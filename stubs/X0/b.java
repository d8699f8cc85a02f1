// ML Kit's TranslateRemoteModel under its obfuscated name; see app.translate.TranslationModel.
package X0;

public final class b extends app.translate.TranslationModel {
    public b(String language) {
        super(language);
    }
}
