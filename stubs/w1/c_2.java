// Stand-in for Kotlin's IntRange under its obfuscated name (a first, b last, both inclusive).
package w1;

public final class c_2 {
    public final int a;
    public final int b;

    public c_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
