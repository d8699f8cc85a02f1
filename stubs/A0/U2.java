// Stand-in for Kotlin's setOf(vararg) under its obfuscated name.
package A0;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class U2 {
    private U2() {
    }

    @SafeVarargs
    public static <T> Set<T> a(T... elements) {
        return SetsKt.setOf(elements);
    }
}
