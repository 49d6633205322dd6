/*
 * Turns a query's rows into the objects a LiveData delivers, taking the database from whichever
 * DAO it was given and the row mapping from kind. Every row goes through the same branch, so one
 * call yields a list of strings, Emotions or Units. Kind 8 narrows that list to its first element.
 */
package ui.pager;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.db.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import dao.UnitDao;

/**
 * Runs one query of a DAO (UnitDao or the emotion DAO, PagerDependencies) for a LiveData. Kind 0
 * gives the emotions, 1 and 2 the texts of the first column (earlier causes or solutions), 8 the
 * first emotion or null, and any other kind the entries (4: dateTime is the day of the month).
 */
public final class UnitQueryCallable implements Callable<Object> {
    public final Object dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public UnitQueryCallable(Object dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // Any dao that is not a UnitDao is taken as PagerDependencies, whose source holds the
        // database; another type throws ClassCastException.
        RoomDatabase db = dao instanceof UnitDao ? ((UnitDao) dao).db : (RoomDatabase) ((PagerDependencies) dao).source;
        // try-with-resources closes the cursor on exit, including when a mapping step throws.
        try (Cursor cursor = db.query(query, null)) {
            List<Object> result = new ArrayList<>();
            while (cursor.moveToNext()) {
                // These kinds read only column 0, so their query must select the text first.
                if (kind == 1 || kind == 2) {
                    result.add(cursor.getString(0));
                } else if (kind == 0 || kind == 8) {
                    // Columns are found by name, so SELECT * works, and a column the query leaves
                    // out becomes null or 0.
                    Emotion emotion = new Emotion(text(cursor, "name"), number(cursor, "type"), text(cursor, "icon"));
                    emotion.id = number(cursor, "id");
                    result.add(emotion);
                } else {
                    Unit unit = new Unit(number(cursor, "emotionId"), number(cursor, "rate"),
                            text(cursor, "cause"), text(cursor, "solution"), text(cursor, "dateTime"));
                    unit.id = number(cursor, "id");
                    unit.status = number(cursor, "status");
                    result.add(unit);
                }
            }
            // A query with no rows gives null here, while kind 0 gives an empty list.
            if (kind == 8) {
                return result.isEmpty() ? null : result.get(0);
            }
            return result;
        }
    }

    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // A missing column and an SQL NULL both give null.
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static int number(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // A missing column gives 0 instead of an exception.
        return index < 0 ? 0 : cursor.getInt(index);
    }
}
