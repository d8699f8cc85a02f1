// Stand-in for androidx ViewCompat; the framework's own insets listener does the work.
package w;

import android.view.View;

public final class q_2 {
    private q_2() {
    }

    public static void u(View view, j_2 listener) {
        view.setOnApplyWindowInsetsListener(listener == null ? null
                : (v, insets) -> listener.a(v, new Q(insets)).insets);
    }
}
