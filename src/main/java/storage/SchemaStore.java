package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Placeholder for the event store's schema helper (written by another issue). */
public class SchemaStore extends SQLiteOpenHelper {
    public static final int SCHEMA_VERSION = 1;

    public SchemaStore(int version, Context context, String name) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
