// Stand-in for Play services' validate account request (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.common.internal;

public final class zzak {
    public zzak(int versionCode) {
    }
}
