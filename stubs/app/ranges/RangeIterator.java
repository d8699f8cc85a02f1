// Kotlin's IntProgressionIterator under a readable name: hasNext is kept as a field.
package app.ranges;

import java.util.Iterator;

import kotlin.collections.IntIterator;

public class RangeIterator implements Iterator<Integer> {
    public boolean hasNext;
    private final IntIterator values;

    RangeIterator(IntIterator values) {
        this.values = values;
        this.hasNext = values.hasNext();
    }

    public final int nextIndex() {
        int value = values.nextInt();
        hasNext = values.hasNext();
        return value;
    }

    @Override
    public final boolean hasNext() {
        return hasNext;
    }

    @Override
    public final Integer next() {
        return nextIndex();
    }
}
