/*
 * Stores transport events, their metadata and counts of dropped events through SQL on the writable
 * database of a SchemaStore. Each method asks the schema for the database anew. runCriticalSection
 * and inTransaction wrap work in one transaction that commits only if the work returns without
 * throwing. persist writes a context row when it is absent, then the event linked to it, then one
 * metadata row per entry, each keyed by the new event's row id.
 */
package persistence;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.tasks.FunctionAdapter;

import java.util.Map;

import metrics.DropReason;

import scheduling.LambdaDispatcher;

import storage.SchemaStore;

import sync.CriticalSection;

import transport.EventInternal;
import transport.TransportContext;

/** Keeps events and the counts of dropped events in the database that a SchemaStore opens. */
public class SQLiteEventStore implements EventStore, HealthMetricsStore, sync.Guard {
    /** Wall time in milliseconds. */
    public static class Clock {
        public long getTime() {
            return System.currentTimeMillis();
        }
    }

    public static class Config {
        public final long eventCleanUpAge;

        public Config(long eventCleanUpAge) {
            this.eventCleanUpAge = eventCleanUpAge;
        }
    }

    public final Clock clock;
    public final Config config;
    private final SchemaStore schema;

    public SQLiteEventStore(SchemaStore schema, Clock clock, Config config) {
        this.schema = schema;
        this.clock = clock;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return schema.getWritableDatabase();
    }

    public Object inTransaction(FunctionAdapter function) {
        // The function gets the writable database, and its result is returned once the transaction
        // commits.
        return runCriticalSection(() -> function.apply(getDatabase()));
    }

    /** Runs the section in a transaction, which keeps other writers out until it ends. */
    public Object runCriticalSection(CriticalSection section) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Object result = section.execute();
            // Marked successful only after execute returns, so a throw leaves the transaction to
            // roll back when endTransaction runs.
            database.setTransactionSuccessful();
            return result;
        } finally {
            // Runs on every path, so a section that throws still ends its transaction.
            database.endTransaction();
        }
    }

    /** Stores the event, with its metadata, under its context; gives the event's row id. */
    public long persist(TransportContext context, EventInternal event) {
        SQLiteDatabase database = getDatabase();
        // OR IGNORE makes a constraint conflict, such as one on backend name, skip the insert
        // instead of failing.
        database.execSQL("INSERT OR IGNORE INTO transport_contexts (backend_name) VALUES (?)", new Object[] {context.backendName});
        // The context id is looked up by backend name inside the same statement, so the event
        // needs no separate query.
        database.execSQL("INSERT INTO events (context_id, transport_name, timestamp_ms, payload) SELECT _id, ?, ?, ?"
                + " FROM transport_contexts WHERE backend_name = ?", new Object[] {event.transportName, event.eventMillis, event.payload, context.backendName});
        // Gives the row id of the event just inserted; it must run before the metadata inserts,
        // which would replace it.
        long id = DatabaseUtils.longForQuery(database, "SELECT last_insert_rowid()", null);
        for (Map.Entry<String, String> entry : event.metadata.entrySet()) {
            database.execSQL("INSERT INTO event_metadata (event_id, name, value) VALUES (?, ?, ?)", new Object[] {id, entry.getKey(), entry.getValue()});
        }
        return id;
    }

    /** Adds count to the events of the log source dropped for the reason. */
    public void recordDropped(int count, DropReason reason, String logSource) {
        // The first drop for a log source and reason inserts count, and later ones add to it:
        // recording 3 and then 2 leaves 5. The count is bound twice, once for each placeholder,
        // and the reason is stored by its ordinal.
        getDatabase().execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)"
                + " ON CONFLICT (log_source, reason) DO UPDATE SET events_dropped_count = events_dropped_count + ?",
                new Object[] {logSource, reason.ordinal(), count, count});
    }

    /**
     * Applies the function to the cursor and then closes the cursor, even when the function
     * throws.
     */
    public static Object tryWithCursor(Cursor cursor, LambdaDispatcher function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
