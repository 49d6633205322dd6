// Stand-in for the transport runtime's SQLite event store and guard (the leftover upload branch of
// app.ui.DeferredTaskRunnable): a guarded call runs inside one transaction of its database.
package store;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import sync.Guard;
import time.TimeSource;

public final class SqliteStore implements Guard {
    public final SQLiteOpenHelper helper;
    public final TimeSource clock;
    public final Config config;

    public SqliteStore(SQLiteOpenHelper helper, TimeSource clock, Config config) {
        this.helper = helper;
        this.clock = clock;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public void runGuarded(Runnable call) {
        SQLiteDatabase database = getDatabase();
        // The transaction is begun once, with lockTimeout and clock unused. The datatransport
        // store retries a locked database until that timeout, then throws.
        database.beginTransaction();
        try {
            call.run();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public static final class Config {
        public final long lockTimeout;

        public Config(long lockTimeout) {
            this.lockTimeout = lockTimeout;
        }
    }
}
