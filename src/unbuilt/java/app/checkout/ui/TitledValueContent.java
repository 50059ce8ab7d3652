/*
 * Composable callback that renders OrderScreens.HeaderRow with two strings captured at
 * construction: the first as the middle text and the second as the trailing text.
 */
package app.checkout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import gk.Function2;
import sj.Unit;

public final class TitledValueContent implements Function2 {
    public final /* synthetic */ String $middleText;
    public final /* synthetic */ String $trailingText;

    public TitledValueContent(int i, String str, String str2) {
        this.$middleText = str;
        this.$trailingText = str2;
    }

    @Override // gk.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags come from updateChangedFlags(1), so they do not vary with the Integer
        // given to invoke.
        OrderScreens.HeaderRow(this.$middleText, this.$trailingText, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
