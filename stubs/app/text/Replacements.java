// Kotlin's String.replace(oldValue, newValue) under a second readable name (see Replacer).
package app.text;

public final class Replacements extends Replacer {
}
