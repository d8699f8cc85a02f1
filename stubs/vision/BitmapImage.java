// ML Kit's InputImage.fromBitmap under a readable name; see Z0.a_2.
package vision;

import android.graphics.Bitmap;

public final class BitmapImage extends Z0.a_2 {
    public BitmapImage(Bitmap bitmap) {
        super(bitmap);
    }
}
