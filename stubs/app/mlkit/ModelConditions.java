// Stand-in for ML Kit's DownloadConditions; nothing is downloaded here.
package app.mlkit;

public final class ModelConditions {
}
