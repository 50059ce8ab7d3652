/*
 * Composable callback that renders YourDeviceDetailsScreenKt.ErrorMessage with the text and
 * modifier captured at construction.
 */
package app.checkout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import q1.Modifier;
import gk.Function2;
import sj.Unit;

public final class TextContent implements Function2 {
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ String $text;

    public TextContent(String str, Modifier modifier, int i) {
        this.$text = str;
        this.$modifier = modifier;
    }

    @Override // gk.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags constant here is 49 rather than 1, and it still goes through
        // updateChangedFlags like the sibling callbacks.
        YourDeviceDetailsScreenKt.ErrorMessage(this.$text, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
