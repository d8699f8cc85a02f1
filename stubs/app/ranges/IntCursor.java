// Kotlin's IntProgressionIterator under a second readable name (see RangeIterator).
package app.ranges;

import kotlin.collections.IntIterator;

public final class IntCursor extends RangeIterator {
    IntCursor(IntIterator values) {
        super(values);
    }

    public int nextInt() {
        return nextIndex();
    }
}
