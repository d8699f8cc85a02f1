// The line ranges that Kotlin's lines() builds in private (rangesDelimitedBy), under a readable name.
package app.text;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public class Strings {

    // The ranges between delimiters; at each position the first delimiter in the given order wins.
    public static List<IntRange> rangesDelimitedBy(CharSequence text, String[] delimiters, boolean ignoreCase, int limit) {
        StringsKt.requireNonNegativeLimit(limit);
        List<IntRange> ranges = new ArrayList<>();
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
            ranges.add(new IntRange(start, found - 1));
            start = found + delimiter.length();
            searchFrom = start + (delimiter.isEmpty() ? 1 : 0);
        }
        ranges.add(new IntRange(start, length - 1));
        return ranges;
    }
}
