/*
 * Renders AddressScreenKt.AddAddressScreen with the stored CheckoutViewModel and completion
 * callback whenever invoked with a composer. The constructor's int is not stored, the incoming
 * value must be an Integer, and k3_2.a(1) is passed as the last argument.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import app.checkout.CheckoutViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenHeaderComposable implements Function2 {
    public final CheckoutViewModel viewModel;
    public final Function0 onDone;

    public ScreenHeaderComposable(CheckoutViewModel viewModel, Function0 onDone, int changed) {
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        AddressScreenKt.AddAddressScreen(this.viewModel, this.onDone, (r_2) composer, k3_2.a(1));
        return Unit.INSTANCE;
    }
}
