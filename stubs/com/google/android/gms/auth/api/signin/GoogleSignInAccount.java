// Stand-in for Play services' GoogleSignInAccount (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcelable;
import app.parcel.TypedParcelCreator;
import java.util.ArrayList;

public final class GoogleSignInAccount {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(11);

    /**
     * The arguments are dropped in this stub; Play services' GoogleSignInAccount keeps them as its
     * fields.
     */
    public GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName, Uri photoUrl,
            String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier, ArrayList grantedScopes,
            String givenName, String familyName) {
    }
}
