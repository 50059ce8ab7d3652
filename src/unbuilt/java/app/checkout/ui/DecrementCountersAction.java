/*
 * Steps the view model's quantity down by one and moves its index state back by one in the same
 * call, but only while the quantity is above 1.
 */
package app.checkout.ui;

import app.checkout.ShopProductDetailViewModel;
import flow.MutableValueFlow;
import kotlin.jvm.functions.Function0;

public final class DecrementCountersAction implements Function0 {

    public final ShopProductDetailViewModel viewModel;

    public DecrementCountersAction(ShopProductDetailViewModel shopProductDetailViewModel) {
        this.viewModel = shopProductDetailViewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        ShopProductDetailViewModel shopProductDetailViewModel = this.viewModel;
        MutableValueFlow state = shopProductDetailViewModel.quantityState;
        // At quantity 1 or less neither state changes; with quantity 3 and index 1 the quantity
        // becomes 2 and the index computes to 0, which is raised to 1.
        if (((Number) state.getValue()).intValue() > 1) {
            state.updateState(null, ((Number) state.getValue()).intValue() - 1);
            MutableValueFlow state2 = shopProductDetailViewModel.indexState;
            int index = ((Number) state2.getValue()).intValue() - 1;
            // the index never goes below 1
            state2.updateState(null, index >= 1 ? index : 1);
        }
        return base.Unit.INSTANCE;
    }
}
