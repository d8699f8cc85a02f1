// Stand-in for Play Core's tagged logger.
package app.logging;

public final class PlayLogger {
    public final String tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }
}
