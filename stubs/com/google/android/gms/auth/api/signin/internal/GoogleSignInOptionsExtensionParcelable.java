// Stand-in for Play services' GoogleSignInOptionsExtensionParcelable (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcelable;
import app.parcel.TypedParcelCreator;

public final class GoogleSignInOptionsExtensionParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(10);

    public final int c;

    /**
     * Only type is kept in this stub; Play services' class also keeps the version code and bundle.
     */
    public GoogleSignInOptionsExtensionParcelable(int versionCode, int type, Bundle bundle) {
        this.c = type;
    }
}
