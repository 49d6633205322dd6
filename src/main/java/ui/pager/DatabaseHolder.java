/*
 * Wraps AppDatabase for the screens. Reads come back as LiveData built on the invalidation tracker
 * around a UnitQueryCallable. Writes go through raw SQL, the emotion DAO's update adapter or its
 * shared delete statements, each inside runInTransaction. A LiveData re-runs its query when its
 * watched table changes, so an insert made here reaches every observer of that table.
 */
package ui.pager;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormeto.emotions.core.App;
import com.tormeto.emotions.db.AppDatabase;
import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.db.Unit;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The screens' view of the database: live lists of emotions and entries, and the writes, through
 * the DAOs where they hold the statement. The writes run on the calling thread (a worker), except
 * deleteEmotion, which a dialog calls.
 * callback is the activity in the foreground.
 */
public final class DatabaseHolder {
    public final AppDatabase database;
    public Object callback;

    public DatabaseHolder(AppDatabase database) {
        this.database = database;
    }

    public DatabaseHolder(Context context) {
        this(App.instance.database);
    }

    public DatabaseHolder(AppDatabase database, int kind) {
        this(database);
    }

    public final LiveData<List<Emotion>> getEmotions() {
        // Kind 0 makes UnitQueryCallable map rows to Emotion objects, and watching the Emotion
        // table re-runs the query after any change to it.
        return observe("SELECT * FROM Emotion", "Emotion", 0);
    }

    public final LiveData<List<Unit>> getUnits() {
        // Kind 6 falls through to the Unit mapping. Ordering by the dateTime text is chronological
        // because the text starts with yyyy-MM-dd.
        return observe("SELECT * FROM Unit ORDER BY dateTime", "Unit", 6);
    }

    /** Entries of one day, date as yyyy-MM-dd. */
    public final LiveData<List<Unit>> observeByDate(String date) {
        // date() cuts a stored yyyy-MM-dd HH:mm:ss value to its day so it can equal the key. The
        // parameter is bound once and kept for every re-run.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Unit WHERE date(dateTime) = ? ORDER BY dateTime", 1);
        query.bindString(1, date);
        // The false flag runs the query outside a transaction, and the raw cast only adapts the
        // generic type.
        return (LiveData) database.getInvalidationTracker().createLiveData(new String[]{"Unit"}, false,
                new UnitQueryCallable(database.unitDao(), query, 6));
    }

    private LiveData observe(String sql, String table, int kind) {
        // The query is acquired once per LiveData and reused each time the tracker re-runs it.
        return database.getInvalidationTracker().createLiveData(new String[]{table}, false,
                new UnitQueryCallable(database.unitDao(), RoomSQLiteQuery.acquire(sql, 0), kind));
    }

    public final void insertUnit(Unit unit) {
        // The id column is left out so SQLite assigns it. execSQL binds the six values in order
        // and stores null fields as NULL.
        write("INSERT INTO Unit (emotionId, rate, cause, solution, dateTime, status) VALUES (?, ?, ?, ?, ?, ?)",
                unit.emotionId, unit.rate, unit.cause, unit.solution, unit.dateTime, unit.status);
    }

    public final void updateUnit(Unit unit) {
        database.emotionDao().updateUnit(unit);
    }

    public final void deleteUnit(int id) {
        execute(database.emotionDao().output, id);
    }

    public final void insertEmotion(Emotion emotion) {
        write("INSERT INTO Emotion (name, type, icon) VALUES (?, ?, ?)", emotion.name, emotion.type, emotion.icon);
    }

    public final void updateEmotion(Emotion emotion) {
        DaoEntityAdapter adapter = (DaoEntityAdapter) database.emotionDao().holder;
        // handle acquires the adapter's statement, calls its bind with the emotion, runs the
        // UPDATE and releases the statement.
        database.runInTransaction(() -> adapter.handle(emotion));
    }

    /** Removes the emotion and its entries, on a worker thread. */
    public final void deleteEmotion(int id) {
        // Each call gets a fresh single-thread executor. Its only task shuts it down at the end,
        // and shutdown lets that running task finish.
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            execute(database.emotionDao().input, id);
            execute(database.emotionDao().target, id);
            service.shutdown();
        });
    }

    private void execute(Object shared, int id) {
        // Binds only parameter 1, so it fits the one-parameter statements, kinds 0 to 2, and not
        // the status update.
        DaoStatement statement = (DaoStatement) shared;
        database.runInTransaction(() -> {
            // acquire hands out the shared compiled statement. The release in finally returns it
            // even when the delete throws, which also rolls back the transaction.
            SupportSQLiteStatement compiled = statement.acquire();
            try {
                compiled.bindLong(1, id);
                compiled.executeUpdateDelete();
            } finally {
                statement.release(compiled);
            }
        });
    }

    private void write(String sql, Object... args) {
        // Each write commits on its own, so inserts made one after another are separate
        // transactions.
        database.runInTransaction(() -> database.getOpenHelper().getWritableDatabase().execSQL(sql, args));
    }
}
