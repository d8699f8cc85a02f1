// Kotlin's collectionSizeOrDefault(10) under a third readable name: the capacity for a mapped copy.
package app.collections;

import kotlin.collections.CollectionsKt;

public final class Collections {
    public static int toMutable(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
