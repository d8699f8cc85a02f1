package app.media;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

// Int range helpers (Kotlin's until, coerceAtMost and coerceIn).
public final class IntRanges {

    // start until end: end is excluded.
    public static IntRange range(int start, int end) {
        return RangesKt.until(start, end);
    }

    // The range of a match from its start and end offsets.
    public static IntRange of(int start, int end) {
        return range(start, end);
    }

    public static int atMost(int value, int maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    // value kept within 0..lastIndex.
    public static int clamp(int value, int lastIndex) {
        return RangesKt.coerceIn(value, 0, lastIndex);
    }
}
