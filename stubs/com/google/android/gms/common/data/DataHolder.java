// Stand-in for Play services' DataHolder (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;

public final class DataHolder {
    public final String[] c;
    public Bundle d;
    public final CursorWindow[] e;
    public int[] h;

    /**
     * statusCode and metadata are dropped in this stub; Play services' DataHolder keeps them.
     */
    public DataHolder(int versionCode, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.c = columns;
        this.e = windows;
    }
}
