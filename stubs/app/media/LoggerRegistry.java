// Stand-in for ML Kit's usage logger registry: the one factory, made on first use.
package app.media;

public final class LoggerRegistry {
    public static LoggerFactory factory;

    private LoggerRegistry() {
    }
}
