// Stand-in for ML Kit's ChineseTextRecognizerOptions: tesseract language chi_sim.
package e1;

public final class a_2 extends j1.a_2 {
    public a_2() {
        super("chi_sim");
    }
}
