// Stand-in for ML Kit's translate model download request: language is the model's language tag.
package app.translate;

public final class TranslateRequest {
    public String language;
}
