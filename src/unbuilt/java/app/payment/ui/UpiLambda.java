/*
 * Stores a UPI value and, on each invoke, renders it through PaymentComposablesKt.UpiSection with
 * the r_2 from the first argument and flags k3_2.a(0x1).
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import com.zoho.payments.zplibrary.payments.data.network.model.UPI;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpiLambda implements Function2 {

    public final UPI $upi;

    public UpiLambda(UPI upi, int i) {
        this.$upi = upi;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        ((Integer) $changed).getClass();
        int $dirty = k3_2.a(0x1);
        PaymentComposablesKt.UpiSection(this.$upi, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
