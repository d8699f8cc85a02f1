/*
 * Accumulates durations in microseconds, taken from SystemClock.elapsedRealtimeNanos, keeping a
 * count plus min and max. start stamps startTime, and close records the time elapsed since that
 * stamp. record clears the stats after a gap of a second or more and after every 500 samples, and
 * calls A0.c5.c on every 50th sample.
 */
package app.media;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

/** Counts durations in microseconds and tracks their min and max. */
public class TimingStats implements Closeable {

    public int count;
    public long lastTime;
    public long maxValue;
    public long minValue;
    public long startTime;


    public static final HashMap registry = new HashMap<>();

    /**
     * The tag is not stored; min and max start at the int bounds so the first record replaces
     * both.
     */
    public TimingStats(String tag) {
        this.minValue = Integer.MAX_VALUE;
        this.maxValue = Integer.MIN_VALUE;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtimeNanos() / 1000;
    }

    @Override
    public void close() {
        // startTime is 0 before start runs and after either reset in record.
        if (startTime == 0)
            throw new IllegalStateException("Did you forget to call start()?");
        recordSince(startTime);
    }

    public void record(long durationMicros) {
        long now = SystemClock.elapsedRealtimeNanos() / 1000;

// start over after a second without samples
        if (lastTime != 0 && now - lastTime >= 1_000_000) {
            count = 0;
            startTime = 0;
            minValue = Integer.MAX_VALUE;
            maxValue = Integer.MIN_VALUE;
        }
        lastTime = now;

        count++;
        minValue = Math.min(minValue, durationMicros);
        maxValue = Math.max(maxValue, durationMicros);

        // The 50th, 100th and later multiples of 50 reach A0.c5.c; the 500th then also resets
        // count to 0 below.
        if (count % 50 == 0) {
            Locale locale = Locale.US;
            A0.c5.c();
        }
        if (count % 500 == 0) {
    // reset every 500 samples
            count = 0;
            startTime = 0;
            minValue = Integer.MAX_VALUE;
            maxValue = Integer.MIN_VALUE;
        }
    }

    public void recordSince(long timeStampMicros) {
        var end = SystemClock.elapsedRealtimeNanos() / 1000;
        record(end - timeStampMicros);
    }
}
