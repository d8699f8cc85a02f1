// Kotlin's Iterable.joinToString under a second readable name (see app.collections.Joiner).
package collections;

public final class Iterables extends app.collections.Joiner {
}
