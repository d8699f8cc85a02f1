// Kotlin's Regex under a readable name: pattern is the compiled java.util.regex.Pattern.
package app.internal;

import java.util.regex.Pattern;

public final class CompiledPattern {
    public final Pattern pattern;

    public CompiledPattern(String regex) {
        this.pattern = new kotlin.text.Regex(regex).toPattern();
    }
}
