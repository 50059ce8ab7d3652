/*
 * Stores a RefundDetails value and, on invoke, renders it via
 * PaymentComposablesKt.RefundDetailCard with the r_2 from the first argument and flags
 * k3_2.a(0x1).
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import com.zoho.payments.zplibrary.payments.data.network.model.RefundDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefundDetailsLambda implements Function2 {

    public final RefundDetails $refundDetails;

    public RefundDetailsLambda(RefundDetails refundDetails, int i) {
        this.$refundDetails = refundDetails;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        ((Integer) $changed).getClass();
        // The changed value is ignored after its Integer cast.
        int $dirty = k3_2.a(0x1);
        PaymentComposablesKt.RefundDetailCard(this.$refundDetails, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
