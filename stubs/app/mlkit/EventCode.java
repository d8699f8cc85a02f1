// Stand-in for ML Kit's usage-log event types.
package app.mlkit;

public enum EventCode {
    ON_DEVICE_TRANSLATOR_DOWNLOAD, REMOTE_MODEL_IS_DOWNLOADED
}
