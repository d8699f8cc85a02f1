package app.media;

// A prefix with a number appended; the same as Texts.indexed.
public final class Formats {

    public static String concat(String prefix, int i) {
        return Texts.indexed(prefix, i);
    }
}
