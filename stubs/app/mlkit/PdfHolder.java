// Stand-in for a JSON object (Gson's JsonObject) in ML Kit's model metadata: entries are its members.
package app.mlkit;

public final class PdfHolder extends MetadataNode {
    public final MetadataMap entries = new MetadataMap();

    public PdfHolder() {
        super(null);
    }

    public MetadataNode get(String key) {
        return entries.get(key);
    }
}
