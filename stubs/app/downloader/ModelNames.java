// Stand-in for ML Kit's model naming: the metadata key of a translate model is its lower-case language tag.
package app.downloader;

import java.util.Locale;

public final class ModelNames {
    private ModelNames() {
    }

    public static String toKey(String language) {
        return language.toLowerCase(Locale.ROOT);
    }
}
