// Kotlin's EmptyList under a second readable name (see EmptyList).
package app.collections;

public final class EmptyItems extends EmptyList {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }
}
