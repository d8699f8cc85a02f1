// Kotlin's IntRange (first..last, step 1) under a readable name.
package app.ranges;

public final class IntRange extends IndexProgression {
    public IntRange(int first, int last) {
        super(first, last, 1);
    }
}
