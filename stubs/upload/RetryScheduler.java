// Stand-in for the transport runtime's scheduler of upload attempts (the leftover upload branch of
// app.ui.DeferredTaskRunnable).
package upload;

import transport.UploadTarget;

public interface RetryScheduler extends Scheduler {
    void schedule(UploadTarget target, int attempt, boolean force);
}
