// Stand-in for datatransport's event database helper: only the constructor BackendFactory calls.
package storage;

import android.content.Context;

public final class DatabaseHelper {
    public DatabaseHelper(Context context, String name, int schemaVersion) {
    }
}
