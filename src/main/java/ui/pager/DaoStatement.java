/*
 * Room shared statements for the emotion DAO, one SQL text per kind, compiled once and handed out
 * through acquire and release.
 */
package ui.pager;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The emotion DAO's shared statements, by kind: 0 deletes an emotion, 1 the entries of an emotion,
 * 2 one entry, 3 sets an entry's status; each takes its values as parameters.
 */
public final class DaoStatement extends SharedSQLiteStatement {
    private static final String[] QUERIES = {
            "DELETE FROM Emotion WHERE id = ?",
            "DELETE FROM Unit WHERE emotionId = ?",
            "DELETE FROM Unit WHERE id = ?",
            "UPDATE Unit SET status = ? WHERE id = ?"
    };
    public final int kind;

    public DaoStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        // kind indexes QUERIES directly, so only 0 to 3 are valid, and any other value throws when
        // Room first asks for the query.
        return QUERIES[kind];
    }
}
