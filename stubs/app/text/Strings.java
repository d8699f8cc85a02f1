// Kotlin's StringsKt under a readable name; kotlin.text.StringsKt does the work.
package app.text;

import java.util.ArrayList;
import java.util.List;

import app.ranges.TextRange;
import kotlin.text.StringsKt;

public class Strings {
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    // indexOf with Kotlin's default-argument mask (bit 2: startIndex, bit 4: ignoreCase).
    public static int indexOf(CharSequence text, String needle, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, needle, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static char last(CharSequence text) {
        return StringsKt.last(text);
    }

    // The ranges between delimiters; at each position the first delimiter in the given order wins.
    public static List<TextRange> rangesDelimitedBy(CharSequence text, String[] delimiters, boolean ignoreCase, int limit) {
        StringsKt.requireNonNegativeLimit(limit);
        List<TextRange> ranges = new ArrayList<>();
        int start = 0;
        int searchFrom = 0;
        int length = text.length();
        while (limit == 0 || ranges.size() < limit - 1) {
            int found = -1;
            String delimiter = null;
            for (int i = searchFrom; i <= length && found < 0; i++) {
                for (String d : delimiters) {
                    if (StringsKt.regionMatches(text, i, d, 0, d.length(), ignoreCase)) {
                        found = i;
                        delimiter = d;
                        break;
                    }
                }
            }
            if (found < 0) {
                break;
            }
            ranges.add(new TextRange(start, found - 1, 1));
            start = found + delimiter.length();
            searchFrom = start + (delimiter.isEmpty() ? 1 : 0);
        }
        ranges.add(new TextRange(start, length - 1, 1));
        return ranges;
    }

    public static void reset(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String substring(CharSequence text, TextRange range) {
        return text.subSequence(range.first, range.last + 1).toString();
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
