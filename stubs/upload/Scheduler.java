// Stand-in for the transport runtime's work scheduler (the leftover upload branch of
// app.ui.DeferredTaskRunnable).
package upload;

public interface Scheduler {
}
