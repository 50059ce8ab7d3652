/*
 * SegmentNode that also satisfies SuspendWaiter, passing its permits straight to the parent.
 */
package app.concurrency.semaphore;

public final class SemaphoreNodeWaiter extends SegmentNode implements SuspendWaiter {
    public SemaphoreNodeWaiter(int permits) {
        super(permits);
    }
}
