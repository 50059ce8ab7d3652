/*
 * Raises the view model's quantity and index counters together by one each time it is invoked.
 * Unlike the decrement action in this package, it applies no bound to either value.
 */
package app.checkout.ui;

import app.checkout.ShopProductDetailViewModel;
import flow.MutableValueFlow;
import kotlin.jvm.functions.Function0;

public final class IncrementCountersAction implements Function0 {
    public final ShopProductDetailViewModel viewModel;

    public IncrementCountersAction(ShopProductDetailViewModel shopProductDetailViewModel) {
        this.viewModel = shopProductDetailViewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        ShopProductDetailViewModel shopProductDetailViewModel = this.viewModel;
        MutableValueFlow state = shopProductDetailViewModel.quantityState;
        // Both counters rise by one with no upper bound; for example, quantity 2 and index 5
        // become 3 and 6.
        state.updateState(null, ((Number) state.getValue()).intValue() + 1);
        // The index is read only after quantity has been written, and the two updates are separate
        // calls, not one combined change.
        MutableValueFlow state2 = shopProductDetailViewModel.indexState;
        state2.updateState(null, ((Number) state2.getValue()).intValue() + 1);
        return base.Unit.INSTANCE;
    }
}
