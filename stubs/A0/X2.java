// Stand-in for Kotlin's compareValues (nulls first) under its obfuscated name.
package A0;

import kotlin.comparisons.ComparisonsKt;

public final class X2 {
    private X2() {
    }

    public static int a(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
