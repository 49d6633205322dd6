// Stand-in for a library cursor source (no registry serves it): only what ViewUpdateLambda calls.
package database;

public interface CursorWrapper {
    android.database.Cursor openCursor();
}
