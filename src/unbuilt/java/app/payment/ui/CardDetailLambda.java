/*
 * Stores a CardDetail and, on each invoke, renders it through
 * PaymentComposablesKt.CardDetailSection with the r_2 received as the first argument.
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import com.zoho.payments.zplibrary.payments.data.network.model.CardDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardDetailLambda implements Function2 {

    public final CardDetail $cardDetail;

    public CardDetailLambda(CardDetail cardDetail, int i) {
        this.$cardDetail = cardDetail;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        ((Integer) $changed).getClass();
        // The second argument only gets an Integer cast check; the flags passed on are always
        // k3_2.a(0x1).
        int $dirty = k3_2.a(0x1);
        PaymentComposablesKt.CardDetailSection(this.$cardDetail, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
