// Kotlin's MatchResult.groupValues under a readable name.
package app.text;

import java.util.regex.MatchResult;

public final class GroupValues extends z1.e_2 {
    public GroupValues(MatchResult match) {
        super(match);
    }
}
