// Stand-in for Kotlin's Throwable.addSuppressed under its obfuscated name.
package A0;

import kotlin.ExceptionsKt;

public final class Q2 {
    private Q2() {
    }

    public static void a(Throwable error, Throwable suppressed) {
        ExceptionsKt.addSuppressed(error, suppressed);
    }
}
