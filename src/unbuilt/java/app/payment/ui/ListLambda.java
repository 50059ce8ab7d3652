/*
 * Calls PaymentComposablesKt.ActionList on invoke with k3_2.a(0x1) first, then the r_2 from the
 * first argument, the stored List and the stored j_2.
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import q1.j_2;

public final class ListLambda implements Function2 {

    public final j_2 $titleWeight;
    public final List $headerContent;

    /**
     * The third argument, a j_2, is stored in $titleWeight and the List in $headerContent, so the
     * constructor's order differs from the order ActionList takes.
     */
    public ListLambda(int i, List list, j_2 modifier) {
        this.$titleWeight = modifier;
        this.$headerContent = list;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        ((Integer) $changed).getClass();
        PaymentComposablesKt.ActionList(
                k3_2.a(0x1),
                $composer,
                this.$headerContent,
                this.$titleWeight);
        return Unit.INSTANCE;
    }
}
