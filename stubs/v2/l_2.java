// Stands in for datatransport's SQLite event store.
package v2;

import android.database.sqlite.SQLiteDatabase;

public abstract class l_2 {
    /** The ids as an SQL list, e.g. (1, 2). */
    public static String l(Iterable ids) {
        StringBuilder list = new StringBuilder("(");
        for (Object id : ids) {
            list.append(list.length() > 1 ? ", " : "").append(id);
        }
        return list.append(')').toString();
    }

    public abstract SQLiteDatabase a();

    /** Records dropped events. */
    public abstract void c(u2.h_2 dropped);
}
