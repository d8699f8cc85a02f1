/*
 * A single Handler bound to the main looper, so any Runnable posted to it runs on the UI thread.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public abstract class MainHandler {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
}
