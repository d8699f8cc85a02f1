// Stand-in for ML Kit's logger options; carries no settings, so all instances are equal.
package app.media;

public final class LoggerOptions {
    @Override
    public boolean equals(Object obj) {
        return obj instanceof LoggerOptions;
    }

    @Override
    public int hashCode() {
        return LoggerOptions.class.hashCode();
    }
}
