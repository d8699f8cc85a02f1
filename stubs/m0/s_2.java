// Stand-in for Play services' Preconditions: e/f checkNotNull, g checkState(message, condition).
package m0;

public final class s_2 {
    private s_2() {
    }

    public static Object e(Object value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }

    public static Object f(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static void g(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }
}
