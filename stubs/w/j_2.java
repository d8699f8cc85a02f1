// Stand-in for androidx OnApplyWindowInsetsListener.
package w;

import android.view.View;

public interface j_2 {
    Q a(View view, Q insets);
}
