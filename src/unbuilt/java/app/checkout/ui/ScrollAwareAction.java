/*
 * Chooses behaviour by kind: kind 0 runs the source as a Function0 and returns Unit; any other
 * kind reads the ScrollOffsetTracker's offset state and returns a Boolean.
 */
package app.checkout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import scroll.ScrollOffsetTracker;

public final class ScrollAwareAction implements Function0 {
    public final int kind;
    public final Object source;

    public ScrollAwareAction(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.source).invoke();
                return Unit.INSTANCE;
            // The comparison is strict, so an offset of 0 yields false, 0.5 yields true, and a
            // negative offset yields false.
            default:
                // True once the tracked offset has moved past zero.
                return ((androidx.compose.runtime.r4_2) ((ScrollOffsetTracker) this.source).offsetState).e() > 0.0f;
        }
    }
}
