// Stand-in for the transport runtime's synchronization exception (the leftover upload branch of
// app.ui.DeferredTaskRunnable).
package sync;

public class GuardException extends RuntimeException {
    public GuardException(String message, Throwable cause) {
        super(message, cause);
    }
}
