/*
 * Chooses behaviour by kind: kind 0 runs the stored Function0 and returns Unit, while every other
 * kind returns a new ScrollOffsetTracker built from the source as a ScrollSource, so each such
 * call yields a fresh tracker.
 */
package app.checkout.ui;

import foundation.ScrollSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import scroll.ScrollOffsetTracker;

public final class FactoryAction implements Function0 {
    public final int kind;
    public final Object source;

    public FactoryAction(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.source).invoke();
                return Unit.INSTANCE;
            default:
                return new ScrollOffsetTracker((ScrollSource) this.source);
        }
    }
}
