// Stand-in for ML Kit's model key derivation: DEFAULT gives the model's metadata key.
package app.keys;

import app.downloader.ModelNames;

public enum ModelKeys {
    DEFAULT;

    public String keyFor(String language) {
        return ModelNames.toKey(language);
    }
}
