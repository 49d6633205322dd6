// Stand-in for Play services' app set id info (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.appset;

public final class zza {
    public zza(String id, String scope) {
    }
}
