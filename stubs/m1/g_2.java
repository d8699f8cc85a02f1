// Stand-in for Kotlin's ArraysKt (char arrays) under its obfuscated name.
package m1;

import kotlin.collections.ArraysKt;

public final class g_2 {
    private g_2() {
    }

    public static boolean b(char[] chars, char c) {
        return ArraysKt.contains(chars, c);
    }

    public static char d(char[] chars) {
        return ArraysKt.single(chars);
    }
}
