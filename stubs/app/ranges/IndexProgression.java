// Kotlin's IntProgression under a readable name; kotlin.ranges.IntProgression does the work.
package app.ranges;

import java.util.Iterator;

import kotlin.ranges.IntProgression;

public class IndexProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    private final IntProgression progression;

    public IndexProgression(int first, int last, int step) {
        this.progression = IntProgression.Companion.fromClosedRange(first, last, step);
        this.first = progression.getFirst();
        this.last = progression.getLast();
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntCursor(progression.iterator());
    }
}
