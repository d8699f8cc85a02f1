// ML Kit's MlKitException under a readable name.
package app.errors;

import com.google.mlkit.common.MlKitException;

public final class ModelException extends MlKitException {
    public ModelException(String message, int code) {
        super(message, code);
    }
}
