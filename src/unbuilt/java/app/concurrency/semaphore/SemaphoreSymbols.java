/*
 * Holds the marker symbol used to mean that no owner is set.
 */
package app.concurrency.semaphore;

import internals.Symbol;

public final class SemaphoreSymbols {
    public static final Symbol noOwner = new Symbol("NO_OWNER");
}
