/*
 * Content lambda that renders PaymentLinkCard from a stored ApiConfig and value-change callback,
 * using the composer supplied at invoke time.
 */
package paymentlinks.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import core.Unit;
import config.ApiConfig;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PainterContent implements Function2 {
    public final ApiConfig painterSource;
    public final Function1 onValueChange;
    public final int changedFlags;

    public PainterContent(ApiConfig apiConfig, Function1 onValueChange, int changedFlags) {
        this.painterSource = apiConfig;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on in the stored flags before they reach k3_2.a. For example, 6 becomes
        // 7, while 7 stays 7.
        PaymentLinksListScreenKt.PaymentLinkCard(this.painterSource, this.onValueChange, composer, k3_2.a(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
