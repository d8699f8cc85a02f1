// Stand-in for androidx ViewCompat; the real androidx.core class does the work.
package w;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class q_2 {
    private q_2() {
    }

    public static void u(View view, j_2 listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener == null ? null
                : (v, insets) -> listener.a(v, new Q(insets)).insets);
    }
}
