// Stand-in for Kotlin's CharsKt (char equals, char category) under its obfuscated name.
package A0;

import kotlin.text.CharCategory;
import kotlin.text.CharsKt;

public final class H3 {
    private H3() {
    }

    public static boolean a(char first, char second, boolean ignoreCase) {
        return CharsKt.equals(first, second, ignoreCase);
    }

    public static CharCategory b(char c) {
        return CharsKt.getCategory(c);
    }
}
