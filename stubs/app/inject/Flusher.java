// Stand-in for the menu item hover listener: hovering schedules the submenu step, leaving cancels it.
package app.inject;

import app.menu.Callback;
import app.menu.Token;

public interface Flusher {
    void scheduleNext(Token menu, Callback item);

    void onCancel(Token menu, Callback item);
}
