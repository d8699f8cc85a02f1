// Stand-in for ML Kit's DevanagariTextRecognizerOptions: tesseract language hin.
package f1;

public final class a_2 extends j1.a_2 {
    public a_2() {
        super("hin");
    }
}
