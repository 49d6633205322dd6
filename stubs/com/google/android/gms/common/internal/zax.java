// Stand-in for Play services' sign-in button config (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Scope;

public final class zax {
    public zax(int versionCode, int buttonSize, int colorScheme, Scope[] scopes) {
    }
}
