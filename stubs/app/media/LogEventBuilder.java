// Stand-in for the ML Kit usage log event builder.
package app.media;

public final class LogEventBuilder {
    public final int kind;
    public ImageInfo imageInfo;

    public LogEventBuilder(int kind) {
        this.kind = kind;
    }
}
