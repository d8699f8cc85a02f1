// Stand-in for Kotlin's Ref.IntRef: a mutable int captured by a lambda.
package u1;

public final class e_2 {
    public int a;
}
