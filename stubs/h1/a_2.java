// Stand-in for ML Kit's JapaneseTextRecognizerOptions: tesseract language jpn.
package h1;

public final class a_2 extends j1.a_2 {
    public a_2() {
        super("jpn");
    }
}
