/*
 * Overrides all four TimingStats recording entry points with empty bodies, so count and min/max
 * keep their initial values.
 */
package app.media;

/** Records nothing. */
public final class NullTimer extends TimingStats {
    /**
     * Shared instance; the TimingStats constructor does not keep the tag.
     */
    public static final NullTimer DISABLED = new NullTimer("unusedTag");

    public NullTimer(String tag) { super(tag); }

    @Override public void start() { /* no-op */ }
    @Override public void close() { /* no-op */ }
    @Override public void record(long durationMicros) { /* no-op */ }
    @Override public void recordSince(long timeStampMicros) { /* no-op */ }
}
