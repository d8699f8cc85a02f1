// Play services' Preconditions.checkNotNull under a readable name; see m0.s_2.
package app.checks;

public final class Checks {
    private Checks() {
    }

    public static Object notNull(Object value) {
        return m0.s_2.e(value);
    }
}
