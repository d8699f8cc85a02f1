/*
 * Starts a ShortcutInfo builder for the given context, using the fixed shortcut id "camera".
 */
package app.ui;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public abstract class ShortcutBuilders {
    public static ShortcutInfo.Builder createCameraShortcutBuilder(Context context) {
        return new ShortcutInfo.Builder(context, "camera");
    }

    public static void setup() {
    }
}
