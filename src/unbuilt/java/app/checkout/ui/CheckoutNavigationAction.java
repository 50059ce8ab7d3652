/*
 * Serves as a click callback on a product detail screen: it either starts a terms update in the
 * view model's scope or opens the checkout route with the product's fields and the chosen
 * quantity. The eligibility check picks the branch, and only the navigation branch reads the
 * success state and the quantity state.
 */
package app.checkout.ui;

import androidx.compose.runtime.i5_2;
import app.checkout.ShopProductDetail;
import app.checkout.ShopProductDetailViewModel;
import app.checkout.TerminalUiState;
import app.checkout.UpdateTermsCoroutine;
import com.zoho.payments.screens.terminal.navigation.TerminalRoutes;
import coroutines.Launcher;
import eligibility.EligibilityChecker;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;

public final class CheckoutNavigationAction implements Function0 {
    public final TerminalUiState success;
    /**
     * Holds the selected quantity as a boxed Number; it is read only when invoke runs, so the
     * latest value is used, not one captured at construction.
     */
    public final i5_2 quantityState;
    public final ShopProductDetailViewModel viewModel;
    public final NavController navController;

    /**
     * The constructor takes TerminalUiState.Success, so the later cast of success cannot fail.
     */
    public CheckoutNavigationAction(ShopProductDetailViewModel shopProductDetailViewModel, NavController navController, TerminalUiState.Success terminalUiState, i5_2 state) {
        this.viewModel = shopProductDetailViewModel;
        this.navController = navController;
        this.success = terminalUiState;
        this.quantityState = state;
    }

    @Override // functions.Function0
    public final Object invoke() {
        NavController navController = this.navController;
        ShopProductDetailViewModel shopProductDetailViewModel = this.viewModel;
        new EligibilityChecker();
        // When eligible, this launches UpdateTermsCoroutine and does not navigate.
        if (EligibilityChecker.isEligible()) {
            Launcher.launch(androidx.lifecycle.a1_2.a(shopProductDetailViewModel), null, null, new UpdateTermsCoroutine(shopProductDetailViewModel, null), 3);
        } else {
            // The product fields are copied into locals in the order the route takes them.
            ShopProductDetail productDetail = ((TerminalUiState.Success) this.success).detail;
            String productId = productDetail.productId;
            String name = productDetail.name;
            String price = productDetail.price;
            String finalPriceRaw = productDetail.finalPriceRaw;
            String taxRate = productDetail.taxRateRaw;
            String taxInfo = productDetail.taxInfo;
            String currency = productDetail.currency;
            // The quantity state may hold any int, so the lower bound is applied below before it
            // reaches the route.
            int quantity = ((Number) this.quantityState.getValue()).intValue();
            // A zero or negative quantity is sent as 1; for example, -2 becomes 1.
            if (quantity < 1) {
                quantity = 1;
            }
            // The route arguments are positional: quantity, id, name, price, final price, tax
            // rate, tax info, then currency.
            NavController.navigateTo(navController, new TerminalRoutes.CheckoutScreen(quantity, productId, name, price, finalPriceRaw, taxRate, taxInfo, currency));
        }
        // Both branches return Unit, so the caller cannot tell which path ran.
        return base.Unit.INSTANCE;
    }
}
