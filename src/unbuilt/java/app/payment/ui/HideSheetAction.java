/*
 * Sets the g2_2 kept in $isRefreshing to Boolean.FALSE whenever invoked; this class never sets it
 * to true.
 */
package app.payment.ui;

import androidx.compose.runtime.g2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideSheetAction implements Function0 {

    public final g2_2 $isRefreshing;

    public HideSheetAction(g2_2 mutableState) {
        this.$isRefreshing = mutableState;
    }

    @Override
    public final Object invoke() {

        this.$isRefreshing.setValue(Boolean.FALSE);

        return Unit.INSTANCE;
    }
}
