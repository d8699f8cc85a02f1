// Stand-in for ML Kit's rotated-rectangle parcel: corner (a, b), width c, height d, angle e in
// degrees.
package C0;

public final class N0_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public float e;
}
