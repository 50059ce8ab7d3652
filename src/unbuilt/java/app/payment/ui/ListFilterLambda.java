/*
 * Wraps PaymentsListScreenKt.PaymentCardById as a gk.p_2. It captures the query string, the list
 * view model, an o1.a0_2, a gk.l_2 and a gk.a_2 callback. invoke passes them in that order with
 * the r_2 composer and k3_2.a(1).
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import app.payments.comments.PaymentsListViewModel;

public final class ListFilterLambda implements gk.p_2 {
    public final String query;
    public final PaymentsListViewModel filterModel;
    public final o1.a0_2 sortModel;
    public final gk.l_2 onFilter;
    public final gk.a_2 onDismiss;

    public ListFilterLambda(String query, PaymentsListViewModel filterModel, o1.a0_2 sortModel, gk.l_2 onFilter, gk.a_2 onDismiss, int changedBits) {
        this.query = query;
        this.filterModel = filterModel;
        this.sortModel = sortModel;
        this.onFilter = onFilter;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        r_2 composer = (r_2) composerObject;
        // The cast needs a non-null Integer, otherwise invoke throws before PaymentCardById runs.
        int flags = (int) (Integer) flagsObject;
        int changedInt = k3_2.a(1);
        PaymentsListScreenKt.PaymentCardById(
                this.query, this.filterModel, this.sortModel, this.onFilter, this.onDismiss, composer, changedInt
        );
        return sj.h0_2.a;
    }
}
