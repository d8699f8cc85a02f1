// Stand-in for a parsed JSON value (Gson's JsonElement) in ML Kit's model metadata.
package app.mlkit;

import org.json.JSONArray;
import org.json.JSONObject;

public class MetadataNode {
    private final Object value;

    public MetadataNode(Object value) {
        this.value = value;
    }

    public PdfHolder asObject() {
        if (this instanceof PdfHolder) return (PdfHolder) this;
        throw new IllegalStateException("Not a JSON object: " + value);
    }

    public PdfHolder build() {
        return asObject();
    }

    public String asString() {
        // Arrays always throw here, while Gson gives a one-element array's sole string.
        if (value == null || value == JSONObject.NULL || value instanceof JSONArray) {
            throw new IllegalStateException("Not a JSON primitive: " + value);
        }
        return String.valueOf(value);
    }
}
