// Stand-in for kotlinx.coroutines' internal exception handling: only what ViewUpdateLambda calls.
package errors;

public final class ExceptionHandlers {
    public static void handle(ErrorContext context, Throwable exception) {
        throw new UnsupportedOperationException();
    }
}
