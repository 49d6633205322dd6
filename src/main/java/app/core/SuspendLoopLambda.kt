package app.core

import actor.RetryState
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive

/**
 * Consumes queued messages one at a time.
 *
 * 1. Ensures the pending count is > 0.
 * 2. For each message:
 * a. Ensures the scope is still active.
 * b. Receives the next message from the queue.
 * c. Passes it to the consumer.
 * 3. Stops once the decremented pending count reaches zero.
 */
suspend fun suspendLoop(
    input: RetryState
) {
    // Throws IllegalStateException unless at least one message is pending.
    check((input.pendingCount as AtomicInteger).get() > 0)

    do {
        // Checked on every pass, so a cancelled scope stops the loop before the next receive.
        (input.scope as CoroutineScope).coroutineContext.ensureActive()

        val consumer = input.consumer as suspend (Any?) -> Any?
        val queue = input.queue as Channel<*>
        val message = queue.receive()
        consumer(message)
    } while ((input.pendingCount as AtomicInteger).decrementAndGet() != 0)
}
