// Stand-in for ML Kit's TranslateRemoteModel: language is its language tag.
package com.google.mlkit.nl.translate;

public class TranslateRemoteModel {
    public final String language;

    public TranslateRemoteModel(String language) {
        this.language = language;
    }
}
