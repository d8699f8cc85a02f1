// Kotlin's MatchResult.groups under a readable name; get(i) gives the group's text, or null when
// the group did not take part in the match.
package app.text;

import java.util.regex.MatchResult;

public final class MatchGroups {
    private final MatchResult match;

    public MatchGroups(MatchResult match) {
        this.match = match;
    }

    public String get(int index) {
        return match.group(index);
    }
}
