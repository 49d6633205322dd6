// Stand-in for DataStore's actor scope (a CoroutineScope): its context, for suspendLoop.
package scope;

import kotlin.coroutines.CoroutineContext;

public interface TaskScope {
    CoroutineContext context();
}
