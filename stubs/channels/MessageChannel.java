// Stand-in for the kotlinx.coroutines Channel DataStore's actor queues messages in: only what suspendLoop and ViewUpdateLambda call.
package channels;

public interface MessageChannel {
    Object receive();

    void close(Throwable cause);

    Object tryReceive();
}
