// Stand-in for ML Kit's DevanagariTextRecognizerOptions: tesseract languages hin+eng (like ML Kit's, it also reads Latin script).
package f1;

public final class a_2 extends j1.a_2 {
    public a_2() {
        super("hin+eng");
    }
}
