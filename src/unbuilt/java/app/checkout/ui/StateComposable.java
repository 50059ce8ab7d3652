/*
 * Renders ProductScreenKt.FeatureRow for the stored ProductState whenever invoked with a composer,
 * passing k3_2.a(1) as the last argument.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import app.checkout.ProductState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateComposable implements Function2 {
    public final ProductState state;

    public StateComposable(ProductState state, int changed) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        ProductScreenKt.FeatureRow(this.state, (r_2) composer, k3_2.a(1));
        return Unit.INSTANCE;
    }
}
