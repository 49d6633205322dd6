/*
 * Concrete Room database that builds the open helper and invalidation tracker for the Emotion and
 * Unit tables, empties both tables on request, and creates each accessor object on first use.
 * Schema checks go through a SchemaDelegate that receives this database, and the delegate calls
 * opened once the file is open so that the tracker is set up before LiveData queries rely on it.
 * The three accessors share one pattern: volatile fields with double-checked locking on this, so
 * concurrent callers get one instance each.
 */
package com.tormeto.emotions.db;

import androidx.appcompat.app.SchemaDelegate;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ui.pager.DatabaseHolder;
import ui.pager.PagerDependencies;
import dao.UnitDao;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile PagerDependencies emotionDao;
    public volatile DatabaseHolder rateDao;
    public volatile UnitDao unitDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty, so no shadow tables or views are mapped and only the two named
        // tables, Emotion and Unit, raise change notifications.
        HashMap _rst = new HashMap(0);
        HashMap _rtw = new HashMap(0);
        return new InvalidationTracker(this, _rst, _rtw, "Emotion", "Unit");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SchemaDelegate callback = new SchemaDelegate(8, this);
        // The same IDENTITY_HASH is passed as both the identity hash and the legacy hash, and
        // RoomOpenHelper checks it against the one stored in the database file.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, callback, SchemaDelegate.IDENTITY_HASH, SchemaDelegate.IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openHelperCallback).build());
    }

    /** Called by the delegate once the file is open: Room's tracker needs the open database. */
    public final void opened(SupportSQLiteDatabase db) {
        // mDatabase must be assigned before the tracker is initialised, because the tracker reads
        // through the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final void clearAllTables() {
        // Both deletes run in one transaction, so a failure rolls back the Unit delete as well and
        // neither table is left half cleared.
        runInTransaction(() -> {
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Unit`");
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Emotion`");
        });
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No automatic migrations are declared, so any schema change needs a migration supplied
        // through the configuration.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap m = new HashMap();
        m.put(UnitDao.class, Collections.emptyList());
        m.put(PagerDependencies.class, Collections.emptyList());
        m.put(DatabaseHolder.class, Collections.emptyList());
        return m;
    }

    @Override
    public final PagerDependencies emotionDao() {
        // The first check skips locking once the field is set; the second check, under the lock,
        // stops two threads from each creating an instance.
        if (this.emotionDao != null) return this.emotionDao;
        synchronized (this) {
            if (this.emotionDao == null) this.emotionDao = new PagerDependencies(this);
            return this.emotionDao;
        }
    }

    @Override
    public final UnitDao unitDao() {
        if (this.unitDao != null) return this.unitDao;
        synchronized (this) {
            if (this.unitDao == null) this.unitDao = new UnitDao(this, 0);
            return this.unitDao;
        }
    }

    @Override
    public final DatabaseHolder rateDao() {
        if (this.rateDao != null) return this.rateDao;
        synchronized (this) {
            if (this.rateDao == null) this.rateDao = new DatabaseHolder(this, 0);
            return this.rateDao;
        }
    }
}
