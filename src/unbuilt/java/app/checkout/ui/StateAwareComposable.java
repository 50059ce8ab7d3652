/*
 * Renders ProductScreenKt.PaymentSolutionCard for the stored ShopProduct and callback whenever
 * invoked with a composer, passing k3_2.a(1) as the last argument; neither the constructor's int
 * nor the incoming Integer reaches the call.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import app.checkout.ShopProduct;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateAwareComposable implements Function2 {
    public final ShopProduct state;
    public final Function0 onDone;

    public StateAwareComposable(ShopProduct state, Function0 onDone, int changed) {
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        ProductScreenKt.PaymentSolutionCard(this.state, this.onDone, (r_2) composer, k3_2.a(1));
        return Unit.INSTANCE;
    }
}
