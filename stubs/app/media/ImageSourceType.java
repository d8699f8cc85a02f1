// Stand-in for ML Kit's logged input image sources.
package app.media;

public enum ImageSourceType {
    BITMAP
}
