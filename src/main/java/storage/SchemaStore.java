/*
 * Builds the event database through SQLiteOpenHelper: foreign keys are switched on for every
 * connection, the first open creates five tables and seeds the single state row, and upgrades do
 * nothing. Android calls onConfigure before onCreate or onUpgrade, so the cascade is already in
 * force when the tables are made.
 */
package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the event database and creates its tables. */
public class SchemaStore extends SQLiteOpenHelper {
    /**
     * The helper itself never reads this constant; SQLiteOpenHelper compares only the version
     * passed to the constructor.
     */
    public static final int SCHEMA_VERSION = 1;

    public SchemaStore(int version, Context context, String name) {
        super(context, name, null, version);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // Deleting an event deletes its metadata.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The UNIQUE constraint allows only one context row for each backend name.
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL UNIQUE)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name TEXT NOT NULL,"
                + " timestamp_ms INTEGER NOT NULL, payload BLOB)");
        db.execSQL("CREATE TABLE event_metadata (event_id INTEGER NOT NULL REFERENCES events (_id) ON DELETE CASCADE,"
                + " name TEXT NOT NULL, value TEXT NOT NULL)");
        // The composite key keeps one drop count for each pair of log source and reason, so a
        // second insert for the same pair fails.
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
        // One row, whose upload time the metrics upload stamps.
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        // The seed is the time onCreate ran, in epoch milliseconds.
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {System.currentTimeMillis()});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // One schema version so far: nothing to migrate.
    }
}
