// Stand-in for ML Kit's MlKitException (codes: 3 invalid argument, 9 failed precondition, 13 internal, 14 unavailable).
package com.google.mlkit.common;

public class MlKitException extends Exception {
    private final int errorCode;

    public MlKitException(String message, int code) {
        this(message, code, null);
    }

    public MlKitException(String message, int code, Throwable cause) {
        super(message, cause);
        this.errorCode = code;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
