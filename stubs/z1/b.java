// Stand-in for Kotlin's CharCategory under its obfuscated name: the constants the code compares.
package z1;

import kotlin.text.CharCategory;

public final class b {
    public static final CharCategory NON_SPACING_MARK = CharCategory.NON_SPACING_MARK;
    public static final CharCategory COMBINING_SPACING_MARK = CharCategory.COMBINING_SPACING_MARK;

    private b() {
    }
}
