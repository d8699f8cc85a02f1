// Stand-in for Kotlin's RangesKt (coerceAtMost, until) under its obfuscated name.
package A0;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class k3 {
    private k3() {
    }

    public static int a(int value, int maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    public static w1.c_2 b(int start, int endExclusive) {
        IntRange range = RangesKt.until(start, endExclusive);
        return new w1.c_2(range.getFirst(), range.getLast());
    }
}
