// Stand-in for the transport runtime's synchronization guard (the leftover upload branch of
// app.ui.DeferredTaskRunnable).
package sync;

public interface Guard {
}
