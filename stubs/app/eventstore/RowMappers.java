// Stand-in for the event store's row readers.
package app.eventstore;

import android.database.Cursor;

import app.cursor.CursorMapper;
import app.runtime.TransportContext;

import java.util.ArrayList;

public final class RowMappers {
    // Columns: _id, backend_name, priority, extras.
    public static final CursorMapper TRANSPORT_CONTEXTS = c -> {
        Cursor cursor = (Cursor) c;
        ArrayList<TransportContext> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            list.add(new TransportContext(cursor.getString(1), cursor.getInt(2), cursor.getString(3)));
        }
        return list;
    };

    private RowMappers() {
    }
}
