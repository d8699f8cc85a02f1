// Stand-in for ML Kit's Text.Line: a the text, b the bounding box, d the angle in degrees.
package d1;

import android.graphics.Rect;

public final class b {
    public final String a;
    public final Rect b;
    public final float d;

    public b(String text, Rect box, float angle) {
        this.a = text;
        this.b = box;
        this.d = angle;
    }
}
