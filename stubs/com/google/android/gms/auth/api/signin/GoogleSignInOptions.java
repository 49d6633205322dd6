// Stand-in for Play services' GoogleSignInOptions (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcelable;
import app.parcel.TypedParcelCreator;
import java.util.ArrayList;
import java.util.HashMap;

public final class GoogleSignInOptions {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(12);

    /**
     * The arguments are dropped in this stub; Play services' GoogleSignInOptions keeps them.
     */
    public GoogleSignInOptions(int versionCode, ArrayList scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain,
            HashMap extensions, String logSessionId) {
    }
}
