// Kotlin's collectionSizeOrDefault(10) under a readable name.
package app.collections;

import kotlin.collections.CollectionsKt;

public final class Sizes {
    public static int sizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int sizeOf(Iterable<?> items) {
        return sizeOrDefault(items);
    }
}
