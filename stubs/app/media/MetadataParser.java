// Stand-in for Gson's JsonParser as ML Kit reads its model metadata; org.json does the parsing.
package app.media;

import app.mlkit.MetadataException;
import app.mlkit.MetadataNode;
import app.mlkit.PdfHolder;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

public final class MetadataParser {
    private MetadataParser() {
    }

    public static MetadataNode parse(String json) throws MetadataException {
        try {
            return node(new JSONTokener(json).nextValue());
        } catch (JSONException e) {
            throw new MetadataException(e);
        }
    }

    private static MetadataNode node(Object value) throws JSONException {
        // Arrays stay one plain node here, unlike Gson, which builds a JsonArray of elements.
        if (!(value instanceof JSONObject)) return new MetadataNode(value);
        JSONObject object = (JSONObject) value;
        PdfHolder holder = new PdfHolder();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            holder.entries.put(key, node(object.get(key)));
        }
        return holder;
    }
}
