/*
 * Three-argument callback that cancels the wrapped segment node when invoked and ignores all three
 * arguments, always returning the Unit singleton.
 */
package app.concurrency.semaphore;

import core.Unit;

import functions.TernaryRenderer;

public final class ForgetWaiterHandler implements TernaryRenderer {
    public final SegmentNode waiter;

    public ForgetWaiterHandler(SegmentNode segmentNode) {
        this.waiter = segmentNode;
    }

    @Override
    public final Object invoke(Object causeArg, Object valueArg, Object contextArg) {
        this.waiter.cancel();
        return Unit.INSTANCE;
    }
}
