// Stand-in for kotlinx.coroutines' internal channel markers: the no-element marker ViewUpdateLambda compares with.
package channels;

public final class ChannelMarkers {
    public static final Object NO_ELEMENT = new Object();
}
