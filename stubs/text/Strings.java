// Kotlin's StringsKt under a second readable name (see app.text.Strings).
package text;

public final class Strings extends app.text.Strings {
}
