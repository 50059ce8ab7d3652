/*
 * Clears the search: writes false into the visibility state, empties the query, then has the view
 * model persist a page context. That context holds the PageState's selected status, date filter
 * and sort, plus the query. LinkListBodyLambda builds this action with its remembered boolean as
 * visibleState and its showEmptyState as queryState.
 */
package paymentlinks.ui;

import androidx.compose.runtime.MutableState;
import com.zoho.payments.zplibrary.base.pageContext.domain.model.sort.Sort;
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.DateFilter;
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.PaymentStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import paymentlinks.viewmodel.PageState;
import paymentlinks.viewmodel.PaymentLinksListViewModel;

// Explicit named class: closes search and reapplies the page context with an empty query.
public final class SearchResetAction implements Function0<Unit> {
    public final MutableState queryState;
    public final PageState sortState;
    public final PaymentLinksListViewModel filters;
    public final MutableState visibleState;

    public SearchResetAction(MutableState visibleState, MutableState queryState, PageState sortState, PaymentLinksListViewModel filters) {
        this.visibleState = visibleState;
        this.filters = filters;
        this.sortState = sortState;
        this.queryState = queryState;
    }

    @Override
    public Unit invoke() {
        this.visibleState.setValue(Boolean.FALSE);
        this.queryState.setValue("");
        PageState sort = this.sortState;
        PaymentStatus state = sort.getSelectedStatus();
        DateFilter date = sort.getDateFilter();
        Sort sortOrder = sort.getSort();
        // The query is read back after it was set to the empty string above, so the persisted
        // query is empty rather than the text typed before.
        String query = (String) this.queryState.getValue();
        this.filters.persistPageContext(state, date, sortOrder, query);
        return Unit.INSTANCE;
    }
}
