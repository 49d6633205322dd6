// Stands in for DivKit's raw JSON repository: reads records by id through its executor (b).
package t8;

import java.util.List;
import java.util.Set;

public abstract class l_2 {
    public v8.l_2 b;

    public abstract List b(Set ids);

    /** SourceProvider kind 15: a database (a) over an open helper, opened by a(db). */
    public Db a;

    public abstract static class Db {
        public Helper a;

        public abstract Object a(android.database.sqlite.SQLiteDatabase db);
    }

    public static class Helper {
        public Object c, e, g;
        public int d;
    }

    /** The storage error for an exception met during an operation. */
    public static n_2 d(l_2 repository, Exception exception, String operation) {
        return new n_2(operation, exception);
    }
}
