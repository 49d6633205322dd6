// Stand-in for DataStore's SimpleActor (DataStore is not a dependency): the fields suspendLoop and ViewUpdateLambda read.
package actor;

public class RetryState {
    public Object queue, scope, pendingCount, consumer;
}
