// Stand-in for one shown menu of a cascading popup.
package app.menu;

public final class Entry {
    public final Token token;

    public Entry(Token token) {
        this.token = token;
    }
}
