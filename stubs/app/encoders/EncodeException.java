// Stand-in for the encoders' unchecked encoding failure.
package app.encoders;

public final class EncodeException extends RuntimeException {
    public EncodeException(String message) {
        super(message);
    }
}
