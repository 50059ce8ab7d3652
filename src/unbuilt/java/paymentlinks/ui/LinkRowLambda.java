/*
 * Adapts StatusRow to a two-argument composable function for one link row, holding its title, URL
 * and position.
 */
package paymentlinks.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k3_2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LinkRowLambda implements Function2 {
    public final String linkTitle;
    public final String linkUrl;
    public final int position;

    public LinkRowLambda(String linkTitle, String linkUrl, int position, int changedFlags) {
        this.position = position;
        this.linkTitle = linkTitle;
        this.linkUrl = linkUrl;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int changed = k3_2.a(1);
        int pos = this.position;
        // The position is taken last by the constructor but passed first to StatusRow, ahead of
        // the title and URL.
        PaymentLinkComposables.StatusRow(pos, this.linkTitle, this.linkUrl, composer, changed);
        return Unit.INSTANCE;
    }
}
