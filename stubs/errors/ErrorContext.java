// Stand-in for a coroutine context handed to an exception handler: a type only, for ViewUpdateLambda.
package errors;

public class ErrorContext {
}
