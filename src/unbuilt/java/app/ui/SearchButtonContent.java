/*
 * Draws a clickable search icon. When the body runs, it keeps a ValueAction built from onSearch
 * and searchState in the composer and uses it as the click handler inside the icon's modifier. The
 * modifier starts from b8.a_2.a with j0.f_2.a. The handler is attached with w.i0_2.b, then
 * c0.e3_2.n applies size_25dp and c0.m2_2.f applies size_5dp before IconComponents.LabeledIcon
 * draws ic_search.
 */
package app.ui;

import androidx.compose.runtime.g2_2;
import androidx.compose.runtime.r_2;

import com.zoho.in.pay.R;

import gk.a_2;
import gk.l_2;
import gk.p_2;
import sj.h0_2;

public final class SearchButtonContent implements p_2 {
    public final l_2 onSearch;
    public final g2_2 searchState;

    public SearchButtonContent(l_2 onSearch, g2_2 searchState) {
        this.onSearch = onSearch;
        this.searchState = searchState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body unless the composer can skip this group.
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            q1.j_2 modifier = b8.a_2.a(q1.j_2.a_2.a, j0.f_2.a);
            // The non-short-circuit | makes composer.K run for both onSearch and searchState on
            // every pass, even when the first already reports a change.
            boolean stateChanged = composer.K(this.onSearch) | composer.K(this.searchState);
            Object onClick = composer.f();
            // Reuses the remembered click handler unless its inputs changed.
            if (stateChanged || onClick == r_2.a_2.a) {
                onClick = new ValueAction(this.onSearch, this.searchState);
                composer.F(onClick);
            }
            // w.i0_2.b wraps the modifier before the two dimension steps, so those steps are
            // applied on top of the clickable modifier.
            IconComponents.LabeledIcon(R.drawable.ic_search, c0.m2_2.f(c0.e3_2.n(w.i0_2.b(modifier, false, null, (a_2) onClick, 15), w2.d_2.a(composer, R.dimen.size_25dp)), w2.d_2.a(composer, R.dimen.size_5dp)), null, null, null, composer, 0, 28);
        } else {
            composer.t();
        }
        return h0_2.a;
    }
}
