// Stand-in for Kotlin's StringsKt.toIntOrNull under its obfuscated name.
package z1;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    public static Integer a(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
