// Stand-in for Play services' connection info (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.common.internal;

import android.os.Bundle;
import com.google.android.gms.common.Feature;

public final class zzk {
    public Bundle b;
    public Feature[] c;
    public int d;
    public ConnectionTelemetryConfiguration e;
}
