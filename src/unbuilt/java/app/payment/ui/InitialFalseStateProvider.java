/*
 * Holds no state; every invoke returns the result of w4_2.f(false).
 */
package app.payment.ui;

import androidx.compose.runtime.w4_2;

public final class InitialFalseStateProvider implements gk.a_2 {

    @Override
    public final Object invoke() {
        return w4_2.f(false);
    }
}
