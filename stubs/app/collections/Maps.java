// Kotlin's Map.getValue under a readable name (key first): throws when the key is missing.
package app.collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class Maps {
    public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }
}
