// Stand-in for Kotlin's MatchResult.groupValues: each group's text, "" for a group that did not
// take part in the match.
package z1;

import java.util.AbstractList;
import java.util.regex.MatchResult;

public class e_2 extends AbstractList<String> {
    private final MatchResult match;

    public e_2(MatchResult match) {
        this.match = match;
    }

    @Override
    public int size() {
        return match.groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String value = match.group(index);
        return value != null ? value : "";
    }
}
