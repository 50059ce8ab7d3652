/*
 * Adapts SectionHeader to a two-argument composable function. It passes the section title, its
 * shape, the view model and the change callback, in that order, with the composer from p1.
 */
package paymentlinks.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k3_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import graphics.SectionShape;
import paymentlinks.viewmodel.PaymentLinksListViewModel;
import kotlin.Unit;

// Explicit named class for section header rendering with filter state.
public final class SectionHeaderLambda implements Function2 {
    public final String sectionTitle;
    public final SectionShape sectionShape;
    public final PaymentLinksListViewModel filters;
    public final Function1 onChange;

    public SectionHeaderLambda(String sectionTitle, SectionShape sectionShape, PaymentLinksListViewModel filters, Function1 onChange, int changedFlags) {
        this.sectionTitle = sectionTitle;
        this.sectionShape = sectionShape;
        this.filters = filters;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The flags come from the constant 49 through k3_2.a, not from p2. p2 is only cast to
        // Number, which throws ClassCastException for any other type.
        int changed = k3_2.a(49);
        PaymentLinksListScreenKt.SectionHeader(this.sectionTitle, this.sectionShape, this.filters, this.onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
