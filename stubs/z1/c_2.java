// Stand-in for Kotlin's Charsets under its obfuscated name.
package z1;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class c_2 {
    public static final Charset a = Charsets.UTF_8;
    public static final Charset b = Charsets.US_ASCII;

    private c_2() {
    }
}
