// Stands in for datatransport's critical section (SynchronizationGuard.CriticalSection): work run
// under the store's guard.
package w2;

public interface b_2 {
    Object execute();
}
