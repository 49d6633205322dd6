// Stand-in for sqlite-framework's FrameworkSQLiteOpenHelper (internal to its library): the fields SourceProvider reads.
package h1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class g_2 {
    public Context b;
    public String c;
    public SupportSQLiteOpenHelper.Callback d;
    public boolean e, f, h;
}
