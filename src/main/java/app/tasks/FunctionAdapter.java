/*
 * Reads every backend name from the transport_contexts table and wraps each in a TransportContext,
 * returned as a list.
 */
package app.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import transport.TransportContext;

/** A function on the event database; kind 7 reads every stored transport context. */
public final class FunctionAdapter {
    public final int kind;

    public FunctionAdapter(int kind) {
        this.kind = kind;
    }

    public Object apply(SQLiteDatabase database) {
        List<TransportContext> contexts = new ArrayList<>();
        // Try-with-resources closes the cursor even when reading throws, and an empty table yields
        // an empty list.
        try (Cursor cursor = database.rawQuery("SELECT backend_name FROM transport_contexts", new String[0])) {
            while (cursor.moveToNext()) {
                contexts.add(new TransportContext(cursor.getString(0)));
            }
        }
        return contexts;
    }
}
