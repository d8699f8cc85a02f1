// Stand-in for ML Kit's TextRecognizerOptions (Latin, c); language is the tesseract language it uses.
package j1;

public class a_2 {
    public static final a_2 c = new a_2("eng");

    public final String language;

    protected a_2(String language) {
        this.language = language;
    }
}
