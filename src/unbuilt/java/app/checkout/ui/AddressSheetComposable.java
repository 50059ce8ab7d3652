/*
 * Renders the product-detail footer with a quantity stepper and a checkout action. When the sheet
 * state holds TerminalUiState.Success it reads the current count, takes three callbacks
 * (increment, decrement and checkout navigation) from the composer's stored slots or builds them,
 * and passes all of them to ProductScreenKt.ShopFooter. For any other state it emits an empty
 * group. The checkout callback captures the view model, navigation controller, the success state
 * and the count holder.
 */
package app.checkout.ui;

import androidx.compose.runtime.r_2;
import app.checkout.ShopProductDetailViewModel;
import app.checkout.TerminalUiState;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressSheetComposable implements Function2 {
    public final ShopProductDetailViewModel viewModel;
    public final NavController source;
    public final androidx.compose.runtime.i5_2 state;
    public final androidx.compose.runtime.i5_2 sheetState;

    public AddressSheetComposable(ShopProductDetailViewModel viewModel, NavController source, androidx.compose.runtime.g2_2 state, androidx.compose.runtime.g2_2 sheetState) {
        this.viewModel = viewModel;
        this.source = source;
        this.state = state;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        r_2 composer = (r_2) rawComposer;
        int intValue = (Integer) rawChanged;
        // The body runs only when B, given bit 0 of the flags and whether bits 0–1 differ from 2,
        // returns true; for example flags 2 gives false as the second argument, and when B returns
        // false only t is called.
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            TerminalUiState terminalUiState = (TerminalUiState) this.sheetState.getValue();
            // The footer is only shown once the product has loaded.
            if (terminalUiState instanceof TerminalUiState.Success) {
                composer.L(1250208190);
                androidx.compose.runtime.i5_2 countState = this.state;
                int count = ((Number) countState.getValue()).intValue();
                ShopProductDetailViewModel viewModel = this.viewModel;
                boolean changed = composer.k(viewModel);
                Object remembered = composer.f();
                // The increment action is built only when the check on the view model reports a
                // change or the slot still holds the r_2.a_2.a sentinel; otherwise the stored
                // instance is reused, so ShopFooter receives the same callback object across
                // passes.
                if (changed || remembered == r_2.a_2.a) {
                    remembered = new IncrementCountersAction(viewModel);
                    composer.F(remembered);
                }
                Function0 onIncrement = (Function0) remembered;
                boolean changed2 = composer.k(viewModel);
                Object remembered2 = composer.f();
                if (changed2 || remembered2 == r_2.a_2.a) {
                    remembered2 = new DecrementCountersAction(viewModel);
                    composer.F(remembered2);
                }
                Function0 onDecrement = (Function0) remembered2;
                // The checkout action depends on four inputs, so their checks are combined with a
                // non-short-circuit OR and every check runs even after one has already reported a
                // change.
                boolean changed3 = composer.k(viewModel) | composer.k(this.source) | composer.k(terminalUiState) | composer.K(countState);
                NavController navController = this.source;
                Object remembered3 = composer.f();
                if (changed3 || remembered3 == r_2.a_2.a) {
                    // This cast relies on the instanceof check that guards this branch.
                    remembered3 = new CheckoutNavigationAction(viewModel, navController, (TerminalUiState.Success) terminalUiState, countState);
                    composer.F(remembered3);
                }
                // ShopFooter gets the count as a plain int read above, while the checkout action
                // receives the count holder itself rather than this snapshot.
                ProductScreenKt.ShopFooter(null, count, onIncrement, onDecrement, (Function0) remembered3, composer, 0);
            } else {
                composer.L(1244917451);
            }
            composer.D();
        } else {
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
