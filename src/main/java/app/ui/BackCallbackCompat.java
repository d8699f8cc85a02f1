/*
 * Registers a back-navigation callback on the given dispatcher at priority 0, the platform default
 * priority.
 */
package app.ui;

import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbackCompat {
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }
}
