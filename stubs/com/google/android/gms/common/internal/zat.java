// Stand-in for Play services' sign-in resolve account request (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class zat {
    public zat(int versionCode, Account account, int sessionId, GoogleSignInAccount signInAccount) {
    }
}
