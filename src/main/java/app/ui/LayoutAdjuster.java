/*
 * Fits the reading screen's layout after each global layout pass, finding views by tag. On the
 * reading screen, it moves the "extras" view from the bottom bar into the top of the reading body
 * when the bar grows too tall, then calls moveBottomIntoContent. On any other screen it only calls
 * moveBottomIntoContent.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import cloud.codepth.ujiya.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;
    public final LinearLayout container;

    public LayoutAdjuster(MainActivity mainActivity, LinearLayout linearLayout) {
        this.activity = mainActivity;
        this.container = linearLayout;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        if (Intrinsics.areEqual(this.activity.route, Screen.READING)) {
            int[] states = ScreenBuilder.itemStates;
            Object bottomView = this.container.findViewWithTag("bottom");
            LinearLayout bottom =
                    bottomView instanceof LinearLayout
                            ? (LinearLayout) bottomView
                            : null;
            // Without a LinearLayout tagged "bottom", the method does nothing, not even
            // moveBottomIntoContent.
            if (bottom != null) {
                View extras = bottom.findViewWithTag("extras");
                // Extras are already gone from the bar, for example after an earlier move, so only
                // the content step remains.
                if (extras == null) {
                    ViewFactory.moveBottomIntoContent(this.container);
                    return;
                }
                Object bodyView = this.container.findViewWithTag("reading_body");
                LinearLayout body =
                        bodyView instanceof LinearLayout
                                ? (LinearLayout) bodyView
                                : null;
                // A container height of 0 means it has not been measured yet, so no comparison is
                // made.
                if (body == null || this.container.getHeight() <= 0) {
                    return;
                }
                // Extras move into the reading body only when the bottom bar takes over 35% of the height
                if (bottom.getHeight() <= this.container.getHeight() * 0.35f) {
                    return;
                }
                bottom.removeView(extras);
                // Inserted at index 0, full width and wrapping its height, so the extras sit above
                // the rest of the reading body.
                body.addView(extras, 0, new LinearLayout.LayoutParams(-1, -2));
                ViewFactory.moveBottomIntoContent(this.container);
                return;
            }
            return;
        }
        ViewFactory.moveBottomIntoContent(this.container);
    }
}
