// Kotlin's String.replace(oldValue, newValue) under a readable name.
package app.text;

import kotlin.text.StringsKt;

public class Replacer {
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
