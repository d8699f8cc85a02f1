// Stand-in for ML Kit's JapaneseTextRecognizerOptions: tesseract languages jpn+eng (like ML Kit's, it also reads Latin script).
package h1;

public final class a_2 extends j1.a_2 {
    public a_2() {
        super("jpn+eng");
    }
}
