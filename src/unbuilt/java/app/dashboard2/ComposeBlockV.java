/*
 * Invokes PayoutsScreen.DurationCard with the captured DataState and event callback each time it
 * is called with a Composer and a Number, forwarding the composer and flags from
 * updateChangedFlags and returning Unit.
 */
package app.dashboard2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposeBlockV implements Function2 {
    public final DataState screen;
    public final Function1 onEvent;

    public ComposeBlockV(DataState screen, Function1 function1, int changed) {
        this.screen = screen;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A second argument that is null or not a Number throws before DurationCard runs.
        Composer composer = (Composer) object;
        ((Number)object2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PayoutsScreen.DurationCard(screen, onEvent, composer, flags);
        return Unit.INSTANCE;
    }
}
