/*
 * Scrolls whichever scroll container AppState holds when it runs to the saved vertical offset, and
 * does nothing when none is set.
 */
package app.ui;

import android.widget.ScrollView;

import cloud.codepth.ujiya.MainActivity;

public final class ScrollRunnable implements Runnable {
    public final int scrollY;

    public ScrollRunnable(int i) {
        this.scrollY = i;
    }

    @Override
    public final void run() {
        int i = MainActivity.defaultIndex;
        ScrollView scrollView = AppState.scrollContainer;
        if (scrollView != null) {
            scrollView.scrollTo(0, this.scrollY);
        }
    }
}
