// Kotlin's CharArray.contains under a readable name.
package app.collections;

import kotlin.collections.ArraysKt;

public final class CharArrays {
    public static boolean contains(char[] chars, char c) {
        return ArraysKt.contains(chars, c);
    }
}
