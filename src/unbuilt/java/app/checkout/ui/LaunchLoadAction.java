/*
 * Callback that hands a new LoadAddressesCoroutine for the captured CheckoutViewModel to
 * Launcher.launch each time it is invoked.
 */
package app.checkout.ui;

import app.checkout.CheckoutViewModel;
import app.checkout.LoadAddressesCoroutine;
import coroutines.Launcher;
import kotlin.jvm.functions.Function0;

public final class LaunchLoadAction implements Function0 {

    public final CheckoutViewModel checkoutViewModel;

    public LaunchLoadAction(CheckoutViewModel checkoutViewModel) {
        this.checkoutViewModel = checkoutViewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        CheckoutViewModel viewModel = this.checkoutViewModel;
        // A fresh coroutine object is built per call, so two invocations pass two separate objects
        // to Launcher.launch, together with the result of androidx.lifecycle.a1_2.a for the same
        // view model.
        Launcher.launch(androidx.lifecycle.a1_2.a(viewModel), null, null, new LoadAddressesCoroutine(viewModel, null), 3);
        return base.Unit.INSTANCE;
    }
}
