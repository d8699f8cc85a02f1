// Stand-in for Kotlin's MutableCollection.addAll(Iterable) under its obfuscated name.
package m1;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static <T> boolean e(Collection<? super T> target, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
