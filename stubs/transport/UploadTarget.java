// Stand-in for the transport runtime's transport context, what an upload is for (the leftover
// upload branch of app.ui.DeferredTaskRunnable).
package transport;

public interface UploadTarget {
}
