// Stand-in for Kotlin's EmptySet under its obfuscated name.
package m1;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class r {
    public static final Set a = SetsKt.emptySet();

    private r() {
    }
}
