// Stand-in for Play services' RootTelemetryConfiguration (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.common.internal;

import android.os.Parcelable;
import app.parcel.TypedParcelCreator;

public final class RootTelemetryConfiguration {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(24);

    /**
     * The arguments are dropped in this stub; Play services' RootTelemetryConfiguration keeps
     * them.
     */
    public RootTelemetryConfiguration(int version, int batchPeriodMillis, int maxMethodInvocationsInBatch,
            boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled) {
    }
}
