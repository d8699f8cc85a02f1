// Stand-in for the statistics log hook TimingStats calls every 50 samples; it records nothing.
package A0;

public final class c5 {
    private c5() {
    }

    public static void c() {
    }
}
