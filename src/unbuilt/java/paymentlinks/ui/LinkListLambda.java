/*
 * Adapts LinkList to a two-argument composable function. It holds the links, list state, loading
 * flag, refresh and click callbacks and the view model, and passes them in that same order with
 * the composer from p1.
 */
package paymentlinks.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k3_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lazylist.ListStateHolder;
import paymentlinks.viewmodel.PaymentLinksListViewModel;
import kotlin.Unit;

import java.util.List;

// Wrapper lambda that forwards the provided list arguments to the list-based Composable.
public final class LinkListLambda implements Function2 {
    public final List links;
    public final ListStateHolder listState;
    public final boolean isLoading;
    public final Function0 onRefresh;
    public final Function1 onLinkClick;
    public final PaymentLinksListViewModel filters;

    /**
     * All six values are final and fixed here, so a new loading flag or link list needs a new
     * LinkListLambda. The list is kept by reference.
     */
    public LinkListLambda(List links, ListStateHolder listState, boolean isLoading, Function0 onRefresh, Function1 onLinkClick, PaymentLinksListViewModel filters, int changedFlags) {
        this.links = links;
        this.listState = listState;
        this.isLoading = isLoading;
        this.onRefresh = onRefresh;
        this.onLinkClick = onLinkClick;
        this.filters = filters;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The flags come from k3_2.a(1), whatever p2 holds.
        int changed = k3_2.a(1);

        PaymentLinksListScreenKt.LinkList(
            this.links,
            this.listState,
            this.isLoading,
            this.onRefresh,
            this.onLinkClick,
            this.filters,
            composer,
            changed
        );

        return Unit.INSTANCE;
    }
}
