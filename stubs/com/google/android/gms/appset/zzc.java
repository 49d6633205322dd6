// Stand-in for Play services' app set id request (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.appset;

public final class zzc {
    public zzc(String id, int scope) {
    }
}
