/*
 * Mutable holder pairing a permit count with one waiter, both publicly writable.
 */
package app.concurrency.permit;

import waiters.Waiter;

public final class PermitHolder implements Permit {
    public int count;
    public Waiter waiter;
}
