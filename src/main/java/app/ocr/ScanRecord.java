/*
 * One saved scan: its id, the time it was saved as a string, the extracted text, its list of
 * fields and a note, all set at construction.
 */
package app.ocr;

import java.util.List;

public final class ScanRecord {
    public final String id;
    public final String savedAt;
    public final String extracted;
    public final List fields;
    public final String note;

    public ScanRecord(String id, String savedAt, String extracted, String source, List fields, String note) {
        this.id = id;
        this.savedAt = savedAt;
        this.extracted = extracted;
        this.fields = fields;
        this.note = note;
    }
}
