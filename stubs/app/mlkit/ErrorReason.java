// Stand-in for ML Kit's translate error reasons.
package app.mlkit;

public enum ErrorReason {
    METADATA_FILE_UNAVAILABLE, METADATA_JSON_INVALID, METADATA_ENTRY_NOT_FOUND, METADATA_HASH_NOT_FOUND
}
