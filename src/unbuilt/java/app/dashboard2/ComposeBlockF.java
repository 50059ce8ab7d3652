/*
 * Calls PayoutsScreen.NavigableRow with the captured label and click callback whenever invoked
 * with a Composer and a Number, returning Unit; the composer is forwarded so the row is emitted
 * into the caller's composition.
 */
package app.dashboard2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ComposeBlockF implements Function2 {
    public final String label;
    public final Function0 onClick;

    public ComposeBlockF(String label, Function0 onClick, int changed) {
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // The first argument must be a Composer and the second a non-null Number, or the cast or
        // intValue call throws.
        Composer composer = (Composer) object;
        ((Number)object2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(49);
        PayoutsScreen.NavigableRow(
                label,
                onClick,
                composer,
                flags
        );
        return Unit.INSTANCE;
    }
}
