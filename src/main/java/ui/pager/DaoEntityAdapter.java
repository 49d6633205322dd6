/*
 * A Room update adapter serves two entity kinds. createQuery picks the UPDATE statement for the
 * kind, and bind fills its placeholders from the matching entity, ending with the id for the WHERE
 * clause. Room acquires the compiled statement, calls bind, runs it and releases it, so both
 * methods must agree on kind and parameter order.
 */
package ui.pager;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.db.Unit;

/**
 * The emotion DAO's update adapters: kind 0 writes an Emotion, kind 1 a Unit, each matched by id.
 */
public final class DaoEntityAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final PagerDependencies dao;
    public final int kind;

    public DaoEntityAdapter(PagerDependencies dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        // Placeholders are numbered in order of appearance, so the column order here fixes the
        // indexes bind uses. UPDATE OR ABORT stops this statement on a constraint conflict and
        // keeps earlier changes of the transaction.
        return kind == 0
                ? "UPDATE OR ABORT `Emotion` SET `name` = ?, `type` = ?, `icon` = ? WHERE `id` = ?"
                : "UPDATE OR ABORT `Unit` SET `emotionId` = ?, `rate` = ?, `cause` = ?, `solution` = ?, `dateTime` = ?, `status` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast follows kind alone, so an entity of the other class throws ClassCastException
        // before anything is bound.
        if (kind == 0) {
            Emotion emotion = (Emotion) entity;
            text(statement, 1, emotion.name);
            statement.bindLong(2, emotion.type);
            text(statement, 3, emotion.icon);
            statement.bindLong(4, emotion.id);
        } else {
            Unit unit = (Unit) entity;
            statement.bindLong(1, unit.emotionId);
            statement.bindLong(2, unit.rate);
            text(statement, 3, unit.cause);
            text(statement, 4, unit.solution);
            text(statement, 5, unit.dateTime);
            statement.bindLong(6, unit.status);
            statement.bindLong(7, unit.id);
        }
    }

    /**
     * Routes null to bindNull so that nullable text columns get SQL NULL instead of reaching
     * bindString.
     */
    private static void text(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
