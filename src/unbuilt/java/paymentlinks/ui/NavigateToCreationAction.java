/*
 * Navigates the captured NavController to a PaymentLinksCreationScreen route built with a null
 * argument, then returns Unit.
 */
package paymentlinks.ui;

import com.zoho.payments.screens.paymentLinks.navigation.PaymentLinksRoutes$PaymentLinksCreationScreen;

import core.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;

public final class NavigateToCreationAction implements Function0 {
    public final NavController navigator;

    public NavigateToCreationAction(NavController navController2) {
        this.navigator = navController2;
    }

    @Override
    public final Object invoke() {
        // A new route object is built on every invoke, so each call issues its own navigate
        // request.
        NavController.navigate(this.navigator, new PaymentLinksRoutes$PaymentLinksCreationScreen(null));
        return Unit.INSTANCE;
    }
}
