/*
 * Immutable value for one recognized line of text: its string, a box given by its left, top, right
 * and bottom edges, and an angle, with value equality over all six fields.
 */
package app.ocr;

import kotlin.jvm.internal.Intrinsics;

public final class OcrLine {

    public final String text;
    public final int left, top, right, bottom;
    public final float angle;

    public OcrLine(String text, int left, int top, int right, int bottom, float angle) {
        this.text = text;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.angle = angle;
    }

    /**
     * With top 10 and bottom 42 this gives 32; it turns negative if bottom is smaller than top.
     */
    public final int height() {
        return this.bottom - this.top;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OcrLine)) {
            return false;
        } else {
            OcrLine line = (OcrLine) other;
            // Angles are compared with Float.compare, so two NaN angles count as equal and 0.0
            // differs from -0.0, which matches Float.hashCode below.
            return !Intrinsics.areEqual(this.text, line.text) ? false : (this.left != line.left ? false : (this.top != line.top ? false : (this.right != line.right ? false : (this.bottom != line.bottom ? false : Float.compare(this.angle, line.angle) == 0))));
        }
    }

    public final int hashCode() {
        // text must not be null here, or hashCode throws NullPointerException, although equals
        // accepts a null text.
        int textHash = this.text.hashCode();
        return ((((Integer.hashCode(this.left) + textHash * 31) * 31 + Integer.hashCode(this.top)) * 31 + Integer.hashCode(this.right)) * 31 + Integer.hashCode(this.bottom)) * 31 + Float.hashCode(this.angle);
    }

    public final String toString() {
        return "OcrLine(text=" + this.text + ", left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ", angle=" + this.angle + ")";
    }
}
