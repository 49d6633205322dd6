// Stand-in for Play services' Scope (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.common.api;

import android.os.Parcelable;
import app.parcel.TypedParcelCreator;

public final class Scope {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(13);

    /**
     * The arguments are dropped here; Play services' Scope keeps its scope URI.
     */
    public Scope(int versionCode, String scopeUri) {
    }
}
