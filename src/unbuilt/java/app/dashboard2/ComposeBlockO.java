/*
 * Renders ChartComposables.ChartContent with the captured list of items and Modifier whenever
 * called with a Composer and a Number, returning Unit.
 */
package app.dashboard2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ui.Modifier;

public final class ComposeBlockO implements Function2 {
    /**
     * Held as Object and cast back to List at the call; the constructor accepts only a List, so
     * the cast holds.
     */
    public final Object items;
    public final Modifier modifiers;

    public ComposeBlockO(int changed, List items, Modifier modifier) {
        this.items = items;
        this.modifiers = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).getClass();
        ChartComposables.ChartContent((RecomposeScopeImplKt.updateChangedFlags(1)), composer, (List) items, modifiers);
        return Unit.INSTANCE;
    }
}
