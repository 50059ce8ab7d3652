/*
 * Navigates to the payment links list screen: each invoke passes a new NavigateToListScreen and
 * the shared PaymentLinksListScreen route singleton to NavController.navigate.
 */
package paymentlinks.ui;

import com.zoho.payments.screens.paymentLinks.navigation.PaymentLinksRoutes$PaymentLinksListScreen;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavController;

// Explicit named class for navigating to the list screen.
public final class NavigateToListAction implements Function0 {
    public final NavController navController;

    public NavigateToListAction(NavController navController) {
        this.navController = navController;
    }

    @Override
    public Object invoke() {
        PaymentLinksRoutes$PaymentLinksListScreen route = PaymentLinksRoutes$PaymentLinksListScreen.INSTANCE;
        // A new argument object is built per call, so nothing from an earlier navigation is
        // reused.
        NavigateToListScreen navArgs = new NavigateToListScreen();
        this.navController.navigate(navArgs, route);
        return Unit.INSTANCE;
    }
}
