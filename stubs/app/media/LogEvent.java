// Stand-in for one ML Kit usage log event.
package app.media;

public final class LogEvent {
    public final ImageInfo imageInfo;

    public LogEvent(LogEventBuilder builder) {
        this.imageInfo = builder.imageInfo;
    }

    @Override
    public String toString() {
        return "LogEvent{imageInfo=" + imageInfo + "}";
    }
}
