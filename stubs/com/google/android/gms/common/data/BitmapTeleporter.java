// Stand-in for Play services' BitmapTeleporter (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.common.data;

import android.os.ParcelFileDescriptor;

public final class BitmapTeleporter {
    /**
     * The arguments are dropped here; Play services' BitmapTeleporter keeps them.
     */
    public BitmapTeleporter(int versionCode, ParcelFileDescriptor descriptor, int type) {
    }
}
