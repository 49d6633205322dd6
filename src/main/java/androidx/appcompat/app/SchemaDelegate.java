/*
 * Room open-helper delegate for the Emotion and Unit tables: it creates or drops both tables,
 * records the schema's identity hash, and on every open hands the database to
 * AppDatabase_Impl.opened. Schema validation always reports the schema as valid.
 */
package androidx.appcompat.app;

import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.tormeto.emotions.db.AppDatabase_Impl;

/**
 * The database's open-helper delegate for the given schema version: it creates the Emotion and Unit
 * tables, and tells the AppDatabase_Impl when the database is open.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Written into the Room master table when the tables are created, so that Room has a stored
     * hash to compare against on later opens.
     */
    public static final String IDENTITY_HASH = "6f1c2a8e4b7d9e0a3c5f7b1d2e4a6c8f";
    public final AppDatabase_Impl database;

    public SchemaDelegate(int version, AppDatabase_Impl database) {
        super(version);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Emotion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, `icon` TEXT)");
        // emotionId has no foreign key, so Unit rows keep their emotionId after the Emotion row is
        // gone. Readers cope with this through findEmotionById, which returns null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Unit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emotionId` INTEGER NOT NULL, `rate` INTEGER NOT NULL, `cause` TEXT, `solution` TEXT, `dateTime` TEXT, `status` INTEGER NOT NULL)");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // The master table must exist before its insert runs, which is why these two statements
        // come in this order.
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Drops both tables together so that no Unit rows are left behind without their emotions
        // table.
        db.execSQL("DROP TABLE IF EXISTS `Emotion`");
        db.execSQL("DROP TABLE IF EXISTS `Unit`");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // Runs on every open, not only the first, so AppDatabase_Impl receives each database
        // connection that is opened.
        database.opened(db);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
