/*
 * Composable callback that renders OrderScreens.OrderStatusBadge from a primary and a secondary
 * string captured at construction.
 */
package app.checkout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import gk.Function2;
import sj.Unit;

public final class SubtitledValueContent implements Function2 {
    public final /* synthetic */ String $primaryText;
    public final /* synthetic */ String $secondaryText;

    public SubtitledValueContent(int i, String str, String str2) {
        this.$primaryText = str;
        this.$secondaryText = str2;
    }

    @Override // gk.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The primary text is passed first and the secondary text second. The changed flags come
        // from updateChangedFlags(1), independent of the Integer given to invoke.
        OrderScreens.OrderStatusBadge(this.$primaryText, this.$secondaryText, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
