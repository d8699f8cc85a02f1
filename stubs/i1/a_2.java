// Stand-in for ML Kit's KoreanTextRecognizerOptions: tesseract languages kor+eng (like ML Kit's, it also reads Latin script).
package i1;

public final class a_2 extends j1.a_2 {
    public a_2() {
        super("kor+eng");
    }
}
