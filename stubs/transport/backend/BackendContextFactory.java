// Stand-in for datatransport's CreationContextFactory: only what BackendFactory and BackendRegistry use.
package transport.backend;

import android.content.Context;

import time.Clock;

public final class BackendContextFactory {
    public final Context context;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public BackendContextFactory(Context context, Clock wallClock, Clock monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
