// Stand-in for ML Kit's ChineseTextRecognizerOptions: tesseract languages chi_sim+eng (like ML Kit's, it also reads Latin script).
package e1;

public final class a_2 extends j1.a_2 {
    public a_2() {
        super("chi_sim+eng");
    }
}
