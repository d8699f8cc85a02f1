// Kotlin's IntRange (first..last) as the string functions hand it out.
package app.ranges;

public final class TextRange extends IndexProgression {
    public TextRange(int first, int last, int step) {
        super(first, last, step);
    }
}
