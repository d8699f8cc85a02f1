// Stand-in for the JSON encoder context: plain values via android.util.JsonWriter, objects via their registered encoder.
package app.json;

import android.util.JsonWriter;

import app.encoders.EncodeException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

public final class ProtoEncoder implements M0.e_2 {
    public final JsonWriter writer;
    private final Map objectEncoders;
    private final M0.d fallbackEncoder;
    private final boolean ignoreNullValues;

    /**
     * valueEncoders is never stored or consulted in this stub, so registered value encoders never
     * run, unlike the Firebase JSON encoder, which writes such values through them.
     */
    public ProtoEncoder(Writer out, Map objectEncoders, Map valueEncoders, M0.d fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public ProtoEncoder encode(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof CharSequence || value instanceof Enum) {
            writer.value(value.toString());
        } else if (value instanceof Collection) {
            writer.beginArray();
            for (Object item : (Collection) value) encode(item);
            writer.endArray();
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Object e : ((Map) value).entrySet()) add(String.valueOf(((Map.Entry) e).getKey()), ((Map.Entry) e).getValue());
            writer.endObject();
        } else {
            M0.d encoder = (M0.d) objectEncoders.get(value.getClass());
            if (encoder == null) encoder = fallbackEncoder;
            if (encoder == null) throw new EncodeException("No encoder for " + value.getClass());
            writer.beginObject();
            encoder.a(value, this);
            writer.endObject();
        }
        return this;
    }

    @Override
    public ProtoEncoder add(String name, Object value) throws IOException {
        if (value == null && ignoreNullValues) return this;
        writer.name(name);
        return encode(value);
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
