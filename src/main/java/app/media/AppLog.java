package app.media;

import android.util.Log;

// Debug logging under the "TransportRuntime." tag prefix, with the message formatted from its argument.
public final class AppLog {

    public static void log(String tag, String format, Object arg) {
        Log.d("TransportRuntime." + tag, String.format(format, arg));
    }
}
