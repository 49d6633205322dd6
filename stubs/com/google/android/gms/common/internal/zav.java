// Stand-in for Play services' sign-in resolve account response (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import com.google.android.gms.common.ConnectionResult;

public final class zav {
    public zav(int versionCode, IBinder accountAccessor, ConnectionResult connectionResult, boolean saveDefaultAccount,
            boolean fromCrossClientAuth) {
    }
}
