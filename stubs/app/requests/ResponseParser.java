// Stand-in for the upload response reader: takes nextRequestWaitMillis from the JSON body.
package app.requests;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

public final class ResponseParser {
    public final long nextRequestMs;

    public ResponseParser(long nextRequestMs) {
        this.nextRequestMs = nextRequestMs;
    }

    public static ResponseParser parse(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        // Without nextRequestWaitMillis this gives 0, where the transport library's reader throws
        // IOException.
        long next = 0L;
        json.beginObject();
        while (json.hasNext()) {
            if ("nextRequestWaitMillis".equals(json.nextName())) {
                next = json.nextLong();
            } else {
                json.skipValue();
            }
        }
        json.endObject();
        return new ResponseParser(next);
    }
}
