/*
 * A two-argument function that, given a Composer and a Number, re-runs
 * PayoutsScreen.DurationSelector with the DateOption, content lambda and dismiss callback captured
 * at construction, then returns Unit.
 */
package app.dashboard2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ComposeBlockC implements Function2 {

    public final DateOption state;
    public final Function2 content;
    public final Function0 onDismiss;

    public ComposeBlockC(DateOption state, Function2 content, Function0 onDismiss, int changed) {
        this.state = state;
        this.content = content;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number)object2).intValue();
        // updateChangedFlags derives the flags from a fixed constant, so each invocation passes
        // DurationSelector the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(385);
        PayoutsScreen.DurationSelector(
                state,
                content,
                onDismiss,
                composer,
                flags
        );
        return Unit.INSTANCE;
    }
}
