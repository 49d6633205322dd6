// Stand-in for Play services' MethodInvocation (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.common.internal;

import android.os.Parcelable;
import app.parcel.TypedParcelCreator;

public final class MethodInvocation {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(20);

    /**
     * The arguments are dropped in this stub; Play services' MethodInvocation keeps them.
     */
    public MethodInvocation(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis,
            long endTimeMillis, String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
    }
}
