/*
 * Composable lambda that draws nothing; it calls composer.t only when composer.B, given changed &
 * 1 and whether changed & 3 differs from 2, returns false, e.g. changed 6 gives 0 and false.
 */
package app.checkout.ui;

import androidx.compose.runtime.r_2;
import kotlin.jvm.functions.Function2;

public final class GuardedContent implements Function2 {
    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        if (!composer.B(((Number) changedArg).intValue() & 1, (((Number) changedArg).intValue() & 3) != 2)) {
            composer.t();
        }
        return base.Unit.INSTANCE;
    }
}
