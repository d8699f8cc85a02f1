// Kotlin's list helpers under a second readable name (see app.collections.Lists).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists extends app.collections.Lists {
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
