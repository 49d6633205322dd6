// Stand-in for DataStore's SimpleActor (no registry serves it): the fields suspendLoop and ViewUpdateLambda read.
package actor;

public class RetryState {
    public Object queue, scope, pendingCount, consumer;
}
