/*
 * Replays ScreenComponents.SearchToolbar with the stored modifier, title, onBack and onSearch
 * callbacks on each invoke.
 */
package app.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import gk.a_2;
import gk.p_2;
import sj.h0_2;

public final class TwoActionRowContent implements p_2 {
    public final q1.j_2 modifier;
    public final String title;
    public final a_2 onBack;
    public final a_2 onSearch;
    public final int changedFlags;

    public TwoActionRowContent(q1.j_2 modifier, String title, a_2 onBack, a_2 onSearch, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        // changedFlags is sent with bit 0 set, so 2 becomes 3. onBack and onSearch keep their
        // order, so swapping them would swap the toolbar's back and search actions.
        ScreenComponents.SearchToolbar(this.modifier, this.title, this.onBack, this.onSearch, composer, k3_2.a(this.changedFlags | 1));
        return h0_2.a;
    }
}
