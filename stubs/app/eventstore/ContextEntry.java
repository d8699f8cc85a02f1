// Stand-in for one metadata entry (name and value) of a stored transport event.
package app.eventstore;

public final class ContextEntry {
    public final String name;
    public final String value;

    public ContextEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
