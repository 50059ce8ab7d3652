/*
 * Waiter contract: await with a continuation, or cancel the wait.
 */
package app.concurrency.semaphore;

import continuations.ContinuationImpl;

public interface SuspendWaiter {
    Object await(ContinuationImpl continuation);

    void cancel();
}
