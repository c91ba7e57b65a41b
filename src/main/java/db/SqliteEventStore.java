/*
 * An SQLite helper that creates an events table of millisecond timestamps and hands out the
 * writable database, carrying the clock and TTL config that age-based deletes read.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqliteEventStore extends SQLiteOpenHelper {

    public SqliteEventStore(Context context, String name, Clock clock, StoreConfig config) {
        // Schema version 1 and no cursor factory; a null name gives an in-memory database, as
        // EventStoreTest uses.
        super(context, name, null, 1);
        this.clock = clock;
        this.config = config;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, timestamp_ms INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        // getWritableDatabase opens or creates the database on its first call, running onCreate
        // then.
        return getWritableDatabase();
    }

    public final Clock clock;
    public final StoreConfig config;
}
