/*
 * Builds a Sort from the current values of the field and order states and passes it to the
 * onSortChanged gk.l_2. Nothing is cached, so each invoke sends the latest selection.
 */
package app.payment.ui;

import androidx.compose.runtime.g2_2;
import com.zoho.payments.zplibrary.base.pageContext.domain.model.sort.Sort;
import sorting.SortColumn;
import sorting.SortOrder;

public final class SortApplyAction implements gk.a_2 {
    public final gk.l_2 onSortChanged;
    public final g2_2 sortFieldState;
    public final g2_2 sortOrderState;

    public SortApplyAction(gk.l_2 onSortChanged, g2_2 sortFieldState, g2_2 sortOrderState) {
        this.onSortChanged = onSortChanged;
        this.sortFieldState = sortFieldState;
        this.sortOrderState = sortOrderState;
    }

    @Override
    public final Object invoke() {
        // sortFieldState must hold a SortColumn and sortOrderState a SortOrder; any other type
        // throws a ClassCastException before onSortChanged is called.
        Sort sort = new Sort((SortColumn) this.sortFieldState.getValue(), (SortOrder) this.sortOrderState.getValue());
        this.onSortChanged.invoke(sort);
        return sj.h0_2.a;
    }
}
