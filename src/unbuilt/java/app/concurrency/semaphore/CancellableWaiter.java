/*
 * Contract for a waiter that can be released for an owner or resumed through a continuation.
 */
package app.concurrency.semaphore;

import kotlin.coroutines.Continuation;

public interface CancellableWaiter {
    void releaseWaiter(Object owner);

    Object tryResume(Continuation continuation);
}
