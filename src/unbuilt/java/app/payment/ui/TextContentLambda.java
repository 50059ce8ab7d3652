/*
 * Stores one string and, on invoke, passes it to PaymentComposablesKt.FraudAlertCard with the r_2
 * from the first argument and flags k3_2.a(0x1).
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {

    public final String $ukMessageDetail;

    public TextContentLambda(String str, int i) {
        this.$ukMessageDetail = str;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        ((Integer) $changed).getClass();
        int $dirty = k3_2.a(0x1);
        PaymentComposablesKt.FraudAlertCard(this.$ukMessageDetail, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
