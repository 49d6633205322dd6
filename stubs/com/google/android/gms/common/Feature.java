// Stand-in for Play services' Feature (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.common;

import android.os.Parcelable;

public final class Feature {
    /**
     * CREATOR stays null in this stub, unlike Play services' Feature.
     */
    public static Parcelable.Creator CREATOR;
}
