package app.media;

// String building: a prefix with a number appended, or pieces joined in order.
public final class Texts {

    public static String indexed(String prefix, int i) {
        return prefix + i;
    }

    public static String join(String... parts) {
        return String.join("", parts);
    }
}
