// Stand-in for Kotlin's EmptyList under its obfuscated name.
package m1;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    public static final List a = CollectionsKt.emptyList();

    private p_2() {
    }
}
