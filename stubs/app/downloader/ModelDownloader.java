// Stand-in for ML Kit's model downloader: model is the model it downloads.
package app.downloader;

import app.mlkit.TranslateModel;

public final class ModelDownloader {
    public TranslateModel model;
}
