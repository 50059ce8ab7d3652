/*
 * Content lambda that holds a NavController, a PaymentLinkNavHelper and a
 * CreatePaymentLinkViewModel, and renders CreatePaymentLinkScreen with them when invoked with a
 * composer.
 */
package paymentlinks.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import com.zoho.payments.screens.paymentLinks.model.PaymentLinkNavHelper;

import core.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import paymentlinks.viewmodel.CreatePaymentLinkViewModel;

public final class PaymentLinkScreenRenderer implements Function2 {
    public final NavController navigator;
    public final PaymentLinkNavHelper navHelper;
    public final CreatePaymentLinkViewModel viewModel;
    /**
     * Passed unchanged as the last argument of CreatePaymentLinkScreen on every invoke. It is the
     * only one of the two int constructor arguments that is kept.
     */
    public final int changedBits;

    public PaymentLinkScreenRenderer(NavController navController2, PaymentLinkNavHelper paymentLinkNavHelper, CreatePaymentLinkViewModel createPaymentLinkViewModel, int changed, int changedBits) {
        this.navigator = navController2;
        this.navHelper = paymentLinkNavHelper;
        this.viewModel = createPaymentLinkViewModel;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        // The fixed 1 goes through k3_2.a and changedBits is passed separately, so neither depends
        // on the changedArg given at invoke time.
        CreatePaymentLinkScreenKt.CreatePaymentLinkScreen(this.navigator, this.navHelper, this.viewModel, composer, k3_2.a(1), this.changedBits);
        return Unit.INSTANCE;
    }
}
