// Stand-in for ML Kit's InputImage: a the bitmap, b its width, c its height.
package Z0;

import android.graphics.Bitmap;

public class a_2 {
    public final Bitmap a;
    public final int b;
    public final int c;

    public a_2(Bitmap bitmap) {
        this.a = bitmap;
        this.b = bitmap.getWidth();
        this.c = bitmap.getHeight();
    }
}
