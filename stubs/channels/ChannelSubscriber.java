// Stand-in for a kotlinx.coroutines channel internal: its undelivered-element handler, for ViewUpdateLambda.
package channels;

public class ChannelSubscriber {
    public Object onUndelivered;
}
