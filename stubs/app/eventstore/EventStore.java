// Stand-in for the transport runtime's SQLite event store: wall clock, store policy and database.
package app.eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.emoji2.text.c_2;

import app.cursor.CursorMapper;

public final class EventStore {
    public final c_2 clock;
    public final Serializer policy;
    public final Schema schema;

    public EventStore(c_2 wallClock, c_2 monotonicClock, Serializer policy, Schema schema) {
        this.clock = wallClock;
        this.policy = policy;
        this.schema = schema;
    }

    public SQLiteDatabase openDatabase() {
        return schema.getWritableDatabase();
    }

    // Maps the rows with the given CursorMapper and always closes the cursor.
    public static Object readRows(Cursor cursor, Object mapper) {
        try {
            return ((CursorMapper) mapper).mapCursorEvents(cursor);
        } finally {
            cursor.close();
        }
    }
}
