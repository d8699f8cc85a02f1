// Stand-in for a font request callback, told when the typeface is ready.
package app.font;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceReady(Typeface typeface);
}
