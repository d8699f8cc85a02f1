// Stand-in for androidx WindowInsetsCompat; the real androidx.core class does the work.
package w;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class Q {
    public static final Q b = new Q(WindowInsetsCompat.CONSUMED);

    public final Impl a;
    final WindowInsetsCompat insets;

    Q(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new Impl(insets);
    }

    // WindowInsetsCompat.Impl: f(typeMask) is getInsets(typeMask).
    public static final class Impl {
        private final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public p.c_2 f(int typeMask) {
            Insets values = insets.getInsets(typeMask);
            return new p.c_2(values.left, values.top, values.right, values.bottom);
        }
    }
}
