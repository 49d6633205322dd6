// Stand-in for Play services' ConnectionResult (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.common;

import android.os.Parcelable;

public final class ConnectionResult {
    /**
     * CREATOR stays null in this stub, unlike Play services' ConnectionResult.
     */
    public static Parcelable.Creator CREATOR;
}
