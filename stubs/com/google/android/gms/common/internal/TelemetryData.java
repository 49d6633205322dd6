// Stand-in for Play services' TelemetryData (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.common.internal;

import java.util.ArrayList;

public final class TelemetryData {
    /**
     * The arguments are dropped here; Play services' TelemetryData keeps them.
     */
    public TelemetryData(int telemetryConfigVersion, ArrayList methodInvocations) {
    }
}
