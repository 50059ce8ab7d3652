/*
 * Chooses behaviour by kind: kind 0 runs the source as a Function0 and returns Unit; any other
 * kind casts the source to StateReader and returns its read() result, so the source's type must
 * match the kind or the cast throws.
 */
package app.checkout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import state.StateReader;

public final class ForwardingAction implements Function0 {
    public final int kind;
    public final Object source;

    public ForwardingAction(int kind, Object source) {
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
                return ((StateReader) this.source).read();
        }
    }
}
