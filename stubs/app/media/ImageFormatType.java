// Stand-in for ML Kit's logged input image formats.
package app.media;

public enum ImageFormatType {
    BITMAP
}
