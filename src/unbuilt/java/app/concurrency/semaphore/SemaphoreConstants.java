/*
 * Shared markers and sizes for the semaphore: four distinct Symbol instances tag cell states, and
 * two ints are read through SystemProps once, when the class loads.
 */
package app.concurrency.semaphore;

import internals.Symbol;
import internals.SystemProps;

public final class SemaphoreConstants {
    public static final Symbol BROKEN = new Symbol("BROKEN");
    public static final Symbol CANCELLED = new Symbol("CANCELLED");
    public static final Symbol PERMIT = new Symbol("PERMIT");
    public static final Symbol TAKEN = new Symbol("TAKEN");
    public static final int maxSpinCycles = SystemProps.intProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 12);
    /**
     * SemaphoreSegment uses this for both its cell array length and getSize, so the two always
     * agree.
     */
    public static final int segmentSize = SystemProps.intProp("kotlinx.coroutines.semaphore.segmentSize", 16, 12);
}
