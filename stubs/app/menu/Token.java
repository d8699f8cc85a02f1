// Stand-in for a shown menu; it is also the token its pending hover step is posted with.
package app.menu;

public interface Token {
    void close(boolean allMenus);

    boolean performItemAction(Callback item, int flags);
}
