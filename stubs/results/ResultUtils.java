// Stand-in for kotlinx.coroutines' ensureActive under a merged name, for suspendLoop.
package results;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class ResultUtils {
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
