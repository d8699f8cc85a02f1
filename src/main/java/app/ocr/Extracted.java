/*
 * Holds four strings produced by one extraction (a text, a value, a detail and a note), each set
 * once in the constructor.
 */
package app.ocr;

public final class Extracted {
    public final String text;
    public final String value;
    public final String detail;
    public final String note;

    public Extracted(String text, String value, String detail, String note) {
        this.text = text;
        this.value = value;
        this.detail = detail;
        this.note = note;
    }
}
