// Stand-in for androidx ResourcesCompat.getFont; the framework loads the font.
package o;

import android.content.Context;
import android.graphics.Typeface;

public final class l_2 {
    private l_2() {
    }

    public static Typeface a(Context context, int id) {
        return context.getResources().getFont(id);
    }
}
