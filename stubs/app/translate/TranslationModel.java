// Stand-in for ML Kit's TranslateRemoteModel: language is its language tag.
package app.translate;

public class TranslationModel {
    public final String language;

    public TranslationModel(String language) {
        this.language = language;
    }
}
