/*
 * Composes the top area of the payment links list, switching between a search bar and the list's
 * top bar on a boolean kept in a composer slot. The slot is filled from w4_2.f(Boolean.FALSE) when
 * it holds the empty value. SearchToggleAction for the top bar is built on that boolean, and so is
 * SearchResetAction for the search bar, which writes it back to false. Each callback lives in its
 * own slot and is rebuilt only when composer2.k flags an input or the slot holds the empty value.
 */
package paymentlinks.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.w4_2;
import app.ui.ScreenComponents;
import com.zoho.in.pay.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.navigation.NavController;
import paymentlinks.viewmodel.PageState;
import paymentlinks.viewmodel.PaymentLinksListViewModel;
import res.StringResources;

/**
 * Shows the search bar while search is open, otherwise the list's top bar.
 */
public final class LinkListBodyLambda implements Function2 {
    public final PageState filterState;
    public final MutableState showEmptyState;
    public final NavController navController;
    public final PaymentLinksListViewModel linkListState;

    /**
     * toggleState lands in showEmptyState, which SearchResetAction receives as its query state and
     * SearchQueryHandler as its third argument.
     */
    public LinkListBodyLambda(PaymentLinksListViewModel listState, PageState filterState, NavController navController, MutableState toggleState) {
        this.linkListState = listState;
        this.filterState = filterState;
        this.navController = navController;
        this.showEmptyState = toggleState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changedInt = ((Number) changed).intValue();

        // changed = 2 gives the check 0 and false; changed = 3 gives 1 and true. A false result
        // only calls composer2.t().
        if (composer2.B(changedInt & 1, (changedInt & 3) != 2)) {
            Object existing = composer2.f();
            Composer$a_2$a empty = Composer.a_2.a;
            if (existing == empty) {
                existing = w4_2.f(Boolean.FALSE);
                composer2.F(existing);
            }
            MutableState<Boolean> showPlaceholder = (MutableState) existing;

            if (showPlaceholder.getValue()) {
                // Search open - search bar with placeholder text
                composer2.L(991229979);
                String placeholder = StringResources.get(composer2, R.string.payment_link_list_placeholder);

                boolean changedViewModel = composer2.k(linkListState);
                boolean changedFilters = composer2.k(filterState);
                boolean changedSearch = changedViewModel | changedFilters;

                Object resetAction = composer2.f();
                // A new SearchResetAction replaces the stored one when composer2.k flags the view
                // model or the page state, or when the slot holds the empty value.
                if (changedSearch || resetAction == empty) {
                    resetAction = new SearchResetAction(showPlaceholder, showEmptyState, filterState, linkListState);
                    composer2.F(resetAction);
                }
                Function0 resetCallback = (Function0) resetAction;

                boolean changedFilters2 = composer2.k(linkListState) | composer2.k(filterState);
                Object queryHandler = composer2.f();
                if (changedFilters2 || queryHandler == empty) {
                    queryHandler = new SearchQueryHandler(linkListState, filterState, showEmptyState);
                    composer2.F(queryHandler);
                }

                // The placeholder text comes from payment_link_list_placeholder. The reset
                // callback goes in the search bar's second position and the query handler in its
                // third.
                ScreenComponents.SearchBar(placeholder, resetCallback, (Function1) queryHandler, composer2, 0);
                composer2.D();
            } else {
                // Search closed - regular top bar
                composer2.L(992207130);
                boolean navChanged = composer2.k(navController);
                Object navAction = composer2.f();
                if (navChanged || navAction == empty) {
                    navAction = new NavigateFromListAction(navController);
                    composer2.F(navAction);
                }
                Function0 navCallback = (Function0) navAction;

                Object searchAction = composer2.f();
                // No composer2.k check guards this slot. The toggle action is built from
                // showPlaceholder and replaced only when the slot holds the empty value.
                if (searchAction == empty) {
                    searchAction = new SearchToggleAction(showPlaceholder);
                    composer2.F(searchAction);
                }

                PaymentLinksListScreenKt.ListTopBar(navCallback, (Function0) searchAction, composer2, 48);
                composer2.D();
            }
        } else {
            composer2.t();
        }
        return Unit.INSTANCE;
    }
}
