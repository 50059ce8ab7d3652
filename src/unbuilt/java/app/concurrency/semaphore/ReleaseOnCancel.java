/*
 * Three-argument cancellation callback bound to one semaphore: when invoked it clears the field
 * managed by the semaphore's updater and then releases a waiter.
 */
package app.concurrency.semaphore;

import core.Unit;

import functions.TernaryRenderer;

public final class ReleaseOnCancel implements TernaryRenderer {
    public final Semaphore semaphore;

    public ReleaseOnCancel(Semaphore semaphore, Semaphore.SemaphoreAcquire semaphoreAcquire) {
        this.semaphore = semaphore;
    }

    @Override
    public final Object invoke(Object causeArg, Object valueArg, Object contextArg) {
        Throwable cause = (Throwable) causeArg;
        // The field is cleared before releaseWaiter runs, so the release already sees it set to
        // null.
        Semaphore.updater.set(this.semaphore, null);
        // The owner passed is null, so this release is not tied to any particular holder.
        this.semaphore.releaseWaiter(null);
        return Unit.INSTANCE;
    }
}
