/*
 * Composable callback that renders the address screen's LabelValueRow for a label and a value
 * captured at construction.
 */
package app.checkout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import gk.Function2;
import sj.Unit;

public final class LabelledValueContent implements Function2 {
    public final /* synthetic */ String $label;
    public final /* synthetic */ String $value;

    public LabelledValueContent(int i, String str, String str2) {
        this.$label = str;
        this.$value = str2;
    }

    @Override // gk.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Same shape as the order-screen row callback, but routed to AddressScreenKt. The changed
        // flags come from updateChangedFlags(1) rather than from the invoke argument.
        AddressScreenKt.LabelValueRow(this.$label, this.$value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
