// Stand-in for two posted steps: the submenu hover step (kind 0) and ML Kit's model event log (kind 5, local log only).
package app.runnables;

import android.util.Log;

import app.menu.Callback;
import app.menu.Entry;
import app.menu.Token;
import app.util.AppWorker;

public final class MainTask implements Runnable {
    private final int kind;
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;

    public MainTask(AppWorker listener, Entry next, Callback item, Token menu) {
        this.kind = 0;
        this.a = next;
        this.b = item;
        this.c = menu;
        this.d = null;
    }

    public MainTask(Object model, Object request, Object eventCode, String modelKey, int kind) {
        this.kind = kind;
        this.a = model;
        this.b = request;
        this.c = eventCode;
        this.d = modelKey;
    }

    @Override
    public void run() {
        if (kind == 0) {
            // Closes the menu shown after the hovered one, then opens the item's submenu.
            if (a != null) ((Entry) a).token.close(false);
            Callback item = (Callback) b;
            if (item.isEnabled() && item.hasSubMenu()) ((Token) c).performItemAction(item, 0);
            return;
        }
        Log.d("MlKitLogger", "event " + c + " for model " + d);
    }
}
