package app.media;

import kotlin.collections.SetsKt;

import java.util.Set;

// Read-only sets that keep insertion order (Kotlin's setOf).
public final class SetUtils {

    @SafeVarargs
    public static <T> Set<T> of(T... elements) {
        return SetsKt.setOf(elements);
    }
}
