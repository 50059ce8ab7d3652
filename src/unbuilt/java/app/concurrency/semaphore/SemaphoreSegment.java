/*
 * One fixed-size block of atomically updated cells in a Segment chain; cancelling a slot
 * overwrites its cell with the CANCELLED marker and then notifies the base class through
 * onSlotCleaned.
 */
package app.concurrency.semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import internals.Segment;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    /**
     * One cell per slot, sized from the segmentSize read at class load, so every segment has the
     * same length.
     */
    public final AtomicReferenceArray cells = new AtomicReferenceArray(SemaphoreConstants.segmentSize);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int getSize() {
        return SemaphoreConstants.segmentSize;
    }

    @Override
    public final void markCancelled(int index, CoroutineContext context) {
        // Writing the marker replaces whatever the cell held, so later readers see CANCELLED
        // rather than a waiter.
        this.cells.set(index, SemaphoreConstants.CANCELLED);
        onSlotCleaned();
    }

    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
