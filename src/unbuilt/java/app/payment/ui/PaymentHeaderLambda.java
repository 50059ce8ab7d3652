/*
 * Keeps a title, a description, a List and a Function0. Each invoke forwards them to
 * PaymentComposablesKt.RefundDetailsSheet with the r_2 from the first argument and flags
 * k3_2.a(0xC01).
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentHeaderLambda implements Function2 {

    public final String $title;
    public final String $description;
    /**
     * Stored as the reference given, so changes its owner makes to the list are seen on the next
     * invoke.
     */
    public final List $refundDetails;
    public final Function0 $onHideData;

    public PaymentHeaderLambda(
            String str,
            String str2,
            List list,
            Function0 actionFunction,
            int i) {
        this.$title = str;
        this.$description = str2;
        this.$refundDetails = list;
        this.$onHideData = actionFunction;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        ((Integer) $changed).getClass();
        // Uses the same constant as PaymentContentLambda4 and PaymentSectionLambda, which also
        // pass four captured values.
        int $dirty = k3_2.a(0xC01);
        PaymentComposablesKt.RefundDetailsSheet(
                this.$title,
                this.$description,
                this.$refundDetails,
                this.$onHideData,
                $composer,
                $dirty);
        return Unit.INSTANCE;
    }
}
