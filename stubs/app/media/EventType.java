// Stand-in for ML Kit's logged event types.
package app.media;

public enum EventType {
    INPUT_IMAGE_CONSTRUCTION
}
