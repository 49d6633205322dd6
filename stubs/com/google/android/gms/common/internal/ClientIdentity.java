// Stand-in for Play services' ClientIdentity (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.common.internal;

public final class ClientIdentity {
    /**
     * The arguments are dropped here; Play services' ClientIdentity keeps them.
     */
    public ClientIdentity(int uid, String packageName) {
    }
}
