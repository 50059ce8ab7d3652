/*
 * Registers, on the NavGraphScope it receives, a composable destination for a
 * PaymentLinksCreationScreen route (built with null), paired with a new EnableFlagSetter.
 */
package paymentlinks.ui;

import com.zoho.payments.screens.paymentLinks.navigation.PaymentLinksRoutes$PaymentLinksCreationScreen;

import core.Unit;
import kotlin.jvm.functions.Function1;
import navigation.NavGraphScope;

public final class PaymentLinkCreationRoute implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        NavGraphScope navGraphScope = (NavGraphScope) obj;
        navGraphScope.composable(new EnableFlagSetter(), new PaymentLinksRoutes$PaymentLinksCreationScreen(null));
        return Unit.INSTANCE;
    }
}
