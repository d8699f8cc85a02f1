// Stand-in for ML Kit's MlKitException (codes: 3 invalid argument, 9 failed precondition, 13 internal, 14 unavailable).
package com.google.mlkit.common;

public class MlKitException extends R0.a_2 {
    public MlKitException(String message, int code) {
        super(message, code, null);
    }

    public MlKitException(String message, int code, Throwable cause) {
        super(message, code, cause);
    }
}
