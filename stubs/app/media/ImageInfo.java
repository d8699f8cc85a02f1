// Stand-in for the input image details of an ML Kit usage log event.
package app.media;

import metrics.ImageInfoBuilder;

public final class ImageInfo {
    public final ImageFormatType formatType;
    public final ImageSourceType sourceType;
    public final int byteCount;
    public final int height;
    public final int width;
    public final long durationMs;
    public final int rotation;

    public ImageInfo(ImageInfoBuilder b) {
        this.formatType = b.formatType;
        this.sourceType = b.sourceType;
        this.byteCount = b.byteCount;
        this.height = b.height;
        this.width = b.width;
        this.durationMs = b.durationMs;
        this.rotation = b.rotation;
    }

    @Override
    public String toString() {
        return "ImageInfo{format=" + formatType + ", source=" + sourceType + ", bytes=" + byteCount + ", "
                + width + "x" + height + ", durationMs=" + durationMs + ", rotation=" + rotation + "}";
    }
}
