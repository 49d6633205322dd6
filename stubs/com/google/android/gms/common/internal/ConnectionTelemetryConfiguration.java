// Stand-in for Play services' ConnectionTelemetryConfiguration (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.common.internal;

import android.os.Parcelable;
import app.parcel.TypedParcelCreator;

public final class ConnectionTelemetryConfiguration {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(28);

    /**
     * The arguments are dropped in this stub; Play services' ConnectionTelemetryConfiguration
     * keeps them as its fields.
     */
    public ConnectionTelemetryConfiguration(RootTelemetryConfiguration rootConfiguration, boolean methodInvocationTelemetryEnabled,
            boolean methodTimingTelemetryEnabled, int[] methodInvocationMethodKeyAllowlist, int maxMethodInvocationsLogged,
            int[] methodInvocationMethodKeyDisallowlist) {
    }
}
