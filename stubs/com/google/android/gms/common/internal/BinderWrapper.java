// Stand-in for Play services' BinderWrapper (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.common.internal;

import android.os.Parcel;

public final class BinderWrapper {
    /**
     * Reads nothing from the parcel here; Play services' BinderWrapper reads a binder from it.
     */
    public BinderWrapper(Parcel in) {
    }
}
