// Stand-in for the builder of ML Kit's logged input image details.
package metrics;

import app.media.ImageFormatType;
import app.media.ImageSourceType;

public final class ImageInfoBuilder {
    public ImageFormatType formatType;
    public ImageSourceType sourceType;
    public int byteCount;
    public int height;
    public int width;
    public long durationMs;
    public int rotation;
}
