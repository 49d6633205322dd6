/*
 * Holds the RoomDatabase that callers' queries run against.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The entries' DAO: its queries are built by the callers and run through UnitQueryCallable.
 */
public final class UnitDao {
    public final RoomDatabase db;

    public UnitDao(RoomDatabase db, int kind) {
        this.db = db;
    }
}
