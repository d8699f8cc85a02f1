// Stand-in for androidx WindowInsetsCompat; the framework's WindowInsets does the work.
package w;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class Q {
    public static final Q b = new Q(WindowInsets.CONSUMED);
    public final Impl a;
    final WindowInsets insets;

    Q(WindowInsets insets) {
        this.insets = insets;
        this.a = new Impl(insets);
    }

    // WindowInsetsCompat.Impl: f(typeMask) is getInsets(typeMask).
    public static final class Impl {
        private final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public p.c_2 f(int typeMask) {
            Insets values = insets.getInsets(typeMask);
            return new p.c_2(values.left, values.top, values.right, values.bottom);
        }
    }
}
