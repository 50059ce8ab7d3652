/*
 * Content lambda that captures a title, a subtitle and three callbacks, and renders
 * PaymentLinksListScreenKt.FilterRow with them plus the composer handed in at invoke time.
 */
package paymentlinks.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledActionContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;

    public TitledActionContent(String title, String subtitle, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        // Arguments go in stored order, so the callbacks bound as onPrimary, onSecondary and
        // onTertiary become FilterRow's third to fifth arguments. The fixed 28033 goes through
        // k3_2.a regardless of changedArg.
        PaymentLinksListScreenKt.FilterRow(this.title, this.subtitle, this.onPrimary, this.onSecondary, this.onTertiary, composer, k3_2.a(28033));
        return Unit.INSTANCE;
    }
}
