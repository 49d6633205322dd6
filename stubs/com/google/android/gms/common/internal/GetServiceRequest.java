// Stand-in for Play services' GetServiceRequest (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public final class GetServiceRequest {
    public static final Scope[] p = new Scope[0];
    public static final Feature[] q = new Feature[0];

    public final int b, c, d, m;
    public final String e, o;
    public final IBinder f;
    public final Scope[] g;
    public final Bundle h;
    public final Account i;
    public final Feature[] j, k;
    public final boolean l, n;

    /**
     * Null arguments are kept as null here; Play services puts p, q or a new Bundle in their
     * place.
     */
    public GetServiceRequest(int b, int c, int d, String e, IBinder f, Scope[] g, Bundle h, Account i, Feature[] j, Feature[] k,
            boolean l, int m, boolean n, String o) {
        this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h;
        this.i = i; this.j = j; this.k = k; this.l = l; this.m = m; this.n = n; this.o = o;
    }
}
