// Stand-in for the transport runtime's clock (the leftover upload branch of
// app.ui.DeferredTaskRunnable).
package time;

public interface TimeSource {
    long now();
}
