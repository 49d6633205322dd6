// Stand-in for a library cursor row (no registry serves it): what ViewUpdateLambda builds and reads.
package storage;

import android.database.Cursor;

public class CursorRow {
    public Object key;
    public boolean released;

    public CursorRow(CursorTable table, Cursor cursor) {
    }
}
