// Stand-in for the event store's configuration; events older than maxAgeMs are cleaned up.
package app.eventstore;

public final class Serializer {
    // Seven days.
    public static final Serializer DEFAULT = new Serializer(7L * 24 * 60 * 60 * 1000);

    public final long maxAgeMs;

    public Serializer(long maxAgeMs) {
        this.maxAgeMs = maxAgeMs;
    }
}
