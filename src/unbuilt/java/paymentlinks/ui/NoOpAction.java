/*
 * Callback with no effect that returns Unit.INSTANCE on every call.
 */
package paymentlinks.ui;

import core.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
