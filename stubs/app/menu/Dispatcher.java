// Stand-in for a cascading menu popup: its shown menus in order and the handler hover steps run on.
package app.menu;

import android.os.Handler;

import java.util.ArrayList;

public final class Dispatcher {
    public final Handler handler;
    public final ArrayList entries = new ArrayList();

    public Dispatcher(Handler handler) {
        this.handler = handler;
    }
}
