// Stand-in for the transport runtime's guarded call (the leftover upload branch of
// app.ui.DeferredTaskRunnable): kind 5 cleans up the event store.
package func;

import store.EventStore;

public final class GuardedCall implements Runnable {
    public final int kind;
    public final EventStore store;

    public GuardedCall(int kind, EventStore store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public void run() {
        store.cleanUp();
    }
}
