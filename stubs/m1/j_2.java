// Stand-in for Kotlin's collectionSizeOrDefault(10) under its obfuscated name.
package m1;

import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {
    }

    public static int d(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
