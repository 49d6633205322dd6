// Stand-in for datatransport's CreationContext: only the constructor BackendRegistry calls.
package transport.backend;

import android.content.Context;

import time.Clock;

public final class BackendContext {
    public BackendContext(Context context, Clock wallClock, Clock monotonicClock, String backendName) {
    }
}
