// Stand-in for ML Kit's KoreanTextRecognizerOptions: tesseract language kor.
package i1;

public final class a_2 extends j1.a_2 {
    public a_2() {
        super("kor");
    }
}
