// Stand-in for Kotlin's StringsKt under its obfuscated name; kotlin.text.StringsKt does the work.
package z1;

import java.util.List;

import kotlin.text.StringsKt;

public final class f_2 {
    private f_2() {
    }

    public static boolean e(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static int f(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    // indexOf with Kotlin's default-argument mask (bit 2: startIndex, bit 4: ignoreCase).
    public static int h(CharSequence text, String needle, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, needle, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean k(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static char l(CharSequence text) {
        return StringsKt.last(text);
    }

    public static int m(CharSequence text, char c) {
        return StringsKt.lastIndexOf(text, c, StringsKt.getLastIndex(text), false);
    }

    public static List<String> r(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String v(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static CharSequence w(CharSequence text) {
        return StringsKt.trim(text);
    }
}
