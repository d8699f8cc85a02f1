// Stand-in for a storage handle handed to a HistoryStore.
package app.common;

public final class Storage {
}
