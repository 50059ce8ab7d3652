/*
 * Composable lambda that renders ProductScreenKt.ProductEntry for a captured product id,
 * NavController and ShopProductDetailViewModel.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import app.checkout.ShopProductDetailViewModel;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class PaymentDetailsContent implements Function2 {
    public final String productId;
    public final NavController navController;
    public final ShopProductDetailViewModel viewModel;

    public PaymentDetailsContent(String productId, NavController navController, ShopProductDetailViewModel shopProductDetailViewModel, int i) {
        this.productId = productId;
        this.navController = navController;
        this.viewModel = shopProductDetailViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        int changed = k3_2.a(1);
        // Arguments go through in constructor order, as the objects stored at construction, with
        // k3_2.a(1) in place of the incoming changed value, so one instance always passes the same
        // product id.
        ProductScreenKt.ProductEntry(this.productId, this.navController, this.viewModel, composer, changed);
        return base.Unit.INSTANCE;
    }
}
