// Stand-in for Kotlin's StringsKt.startsWith under its obfuscated name.
package z1;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    public static boolean d(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
