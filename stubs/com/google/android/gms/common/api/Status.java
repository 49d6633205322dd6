// Stand-in for Play services' Status (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import com.google.android.gms.common.ConnectionResult;

public final class Status {
    /**
     * The arguments are dropped in this stub; Play services' Status keeps them.
     */
    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionResult connectionResult) {
    }
}
