// Stand-in for a kotlinx.coroutines internal check: only what ViewUpdateLambda calls.
package checks;

public final class Preconditions {
    public static void reportUndelivered(Object element) {
        throw new UnsupportedOperationException();
    }
}
