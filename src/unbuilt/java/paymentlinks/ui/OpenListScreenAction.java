/*
 * Navigates to the payment links list screen by passing a new PaymentLinksListNavigation and the
 * PaymentLinksListScreen route singleton to NavController.navigate.
 */
package paymentlinks.ui;

import com.zoho.payments.screens.paymentLinks.navigation.PaymentLinksRoutes$PaymentLinksListScreen;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavController;

// Explicit named class for opening/navigating to the list screen.
public final class OpenListScreenAction implements Function0 {
    public final NavController navController;

    public OpenListScreenAction(NavController navController) {
        this.navController = navController;
    }

    @Override
    public Object invoke() {
        PaymentLinksRoutes$PaymentLinksListScreen route = PaymentLinksRoutes$PaymentLinksListScreen.INSTANCE;
        // Unlike NavigateToListAction, the first argument here is a PaymentLinksListNavigation,
        // and a fresh one is built on every invoke.
        PaymentLinksListNavigation args = new PaymentLinksListNavigation();
        this.navController.navigate(args, route);
        return Unit.INSTANCE;
    }
}
