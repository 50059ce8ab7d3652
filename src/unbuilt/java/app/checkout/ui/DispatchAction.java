/*
 * A zero-argument action whose behaviour is picked by kind: kind 0 sets the target state holder to
 * false and returns Unit, while any other kind, such as 1 or 7, casts the target to StateReader
 * and returns what it reads.
 */
package app.checkout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import state.StateReader;

public final class DispatchAction implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((androidx.compose.runtime.g2_2) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                return ((StateReader) this.target).read();
        }
    }
}
