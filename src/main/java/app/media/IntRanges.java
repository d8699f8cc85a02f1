package app.media;

import app.ranges.IntRange;

import kotlin.ranges.RangesKt;

// Int range helpers (Kotlin's until, coerceAtMost and coerceIn).
public final class IntRanges {

    // start until end: end is excluded.
    public static IntRange range(int start, int end) {
        kotlin.ranges.IntRange r = RangesKt.until(start, end);
        return new IntRange(r.getFirst(), r.getLast());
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
