/*
 * Composable callback that renders OrderScreens.LabelValueRow with the label and value strings
 * fixed at construction.
 */
package app.checkout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import gk.Function2;
import sj.Unit;

public final class CaptionContent implements Function2 {
    public final /* synthetic */ String $label;
    public final /* synthetic */ String $value;

    public CaptionContent(int i, String str, String str2) {
        this.$label = str;
        this.$value = str2;
    }

    @Override // gk.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The strings are passed label first, then value. The changed flags come from the constant
        // 1 through updateChangedFlags, not from the Integer given to invoke.
        OrderScreens.LabelValueRow(this.$label, this.$value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
