// Stand-in for the JSON syntax error (Gson's JsonParseException) of ML Kit's model metadata.
package app.mlkit;

public final class MetadataException extends Exception {
    public MetadataException(Throwable cause) {
        super(cause);
    }
}
