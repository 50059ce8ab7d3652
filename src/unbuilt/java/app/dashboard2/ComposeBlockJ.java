/*
 * Runs RecentPaymentsSection.RecentPaymentsContent with the captured screen state, listing model
 * and three callbacks when invoked with a Composer and a Number, returning Unit. onSelect takes
 * one argument while onBack and onRetry take none; all are handed to the composable unchanged,
 * along with the composer and flags computed by updateChangedFlags.
 */
package app.dashboard2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import listing.ListingModel;

public final class ComposeBlockJ implements Function2 {

    public final DataState screen;
    public final ListingModel model;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final Function0 onRetry;

    public ComposeBlockJ(DataState screen, ListingModel model, Function1 onSelect, Function0 onBack, Function0 onRetry,
                         int changed) {
        this.screen = screen;
        this.model = model;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onRetry = onRetry;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number)object2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order must match RecentPaymentsContent's parameters: screen, model,
        // onSelect, onBack, onRetry, then composer and flags.
        RecentPaymentsSection.RecentPaymentsContent(
                screen,
                model,
                onSelect,
                onBack,
                onRetry,
                composer,
                flags
        );
        return Unit.INSTANCE;
    }
}
