// Kotlin's listOf(element) under a readable name.
package app.media;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Singletons {
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
