// Stand-in for the transport runtime's exception mapper (the leftover upload branch of
// app.ui.DeferredTaskRunnable): kind 13 turns a failure to lock the store into a GuardException.
package errors;

import sync.GuardException;

public final class ExceptionMapper {
    public final int kind;

    public ExceptionMapper(int kind) {
        this.kind = kind;
    }

    public Object apply(Exception e) {
        throw new GuardException("Timed out while trying to acquire the lock.", e);
    }
}
