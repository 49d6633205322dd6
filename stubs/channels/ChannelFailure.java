// Stand-in for kotlinx.coroutines' internal failed ChannelResult: a type only, for ViewUpdateLambda.
package channels;

public class ChannelFailure {
}
