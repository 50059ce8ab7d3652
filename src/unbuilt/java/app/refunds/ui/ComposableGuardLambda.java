/*
 * Draws nothing: it passes two values derived from the second argument to composer.B and calls
 * composer.t when B returns false.
 */
package app.refunds.ui;

import sj.h0_2;

import gk.p_2;

public final class ComposableGuardLambda implements p_2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
        int intValue = ((Number) obj2).intValue();
        // For 2, B gets 0 and false, since 2 & 3 is 2; for 3, it gets 1 and true.
        if (!composer.B(intValue & 1, (intValue & 3) != 2)) {
            composer.t();
        }
        return h0_2.a;
    }
}
