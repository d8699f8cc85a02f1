// Stand-in for Kotlin's Pair (a first, b second).
package l1;

public final class a_2 {
    public final Object a;
    public final Object b;

    public a_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
