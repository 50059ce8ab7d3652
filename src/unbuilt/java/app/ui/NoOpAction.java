/*
 * A callback that does nothing and returns Unit, for places that need a Function0.
 */
package app.ui;

import core.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public NoOpAction() {
    }

    @Override // functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
