/*
 * When invoked, casts its argument to Throwable and calls releaseWaiter with a null owner on the
 * held semaphore, returning Unit; a non-Throwable argument fails the cast.
 */
package app.concurrency.semaphore;

import core.Unit;

import kotlin.jvm.functions.Function1;

public final class ReleaseOnCancelHandler implements Function1 {
    public final Semaphore semaphore;

    public ReleaseOnCancelHandler(Semaphore semaphore, Semaphore.SemaphoreAcquire semaphoreAcquire) {
        this.semaphore = semaphore;
    }

    @Override
    public final Object invoke(Object causeArg) {
        Throwable cause = (Throwable) causeArg;
        this.semaphore.releaseWaiter(null);
        return Unit.INSTANCE;
    }
}
