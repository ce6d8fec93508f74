package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.tasks.FunctionAdapter;

import metrics.DropReason;

import scheduling.LambdaDispatcher;

import storage.SchemaStore;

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
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Adds count to the events of the log source dropped for the reason. */
    public void recordDropped(int count, DropReason reason, String logSource) {
        getDatabase().execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)"
                + " ON CONFLICT (log_source, reason) DO UPDATE SET events_dropped_count = events_dropped_count + ?",
                new Object[] {logSource, reason.ordinal(), count, count});
    }

    public static Object tryWithCursor(Cursor cursor, LambdaDispatcher function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
