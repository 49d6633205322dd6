// Stand-in for the transport runtime's uploader (the leftover upload branch of
// app.ui.DeferredTaskRunnable): its parts, and the upload itself left to a subclass.
package upload;

import android.content.Context;

import store.EventStore;
import sync.Guard;
import transport.UploadTarget;

public abstract class UploadRunner {
    public final Context context;
    public final EventStore store;
    public final Scheduler scheduler;
    public final Guard guard;

    protected UploadRunner(Context context, EventStore store, Scheduler scheduler, Guard guard) {
        this.context = context;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }

    public abstract void runUpload(UploadTarget target, int attempt);
}
