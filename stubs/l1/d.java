// Stand-in for Kotlin's Unit: c is kotlin.Unit.INSTANCE itself.
package l1;

public final class d {
    public static final kotlin.Unit c = kotlin.Unit.INSTANCE;

    private d() {
    }
}
