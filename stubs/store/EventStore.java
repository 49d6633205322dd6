// Stand-in for the transport runtime's event store (the leftover upload branch of
// app.ui.DeferredTaskRunnable).
package store;

public interface EventStore {
    void cleanUp();
}
