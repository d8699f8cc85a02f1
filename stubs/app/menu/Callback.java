// Stand-in for a menu item as the submenu hover step sees it.
package app.menu;

public interface Callback {
    boolean isEnabled();

    boolean hasSubMenu();
}
