// ML Kit's MlKitException as the translate model downloader throws it.
package app.errors;

import com.google.mlkit.common.MlKitException;

public final class TranslationException extends MlKitException {
    public TranslationException(String message, int code) {
        super(message, code);
    }

    public TranslationException(String message, int code, Throwable cause) {
        super(message, code, cause);
    }
}
