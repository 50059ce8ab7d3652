/*
 * Each call returns a new result of w4_2.f, with Boolean.TRUE as its argument.
 */
package app.navigation;

import androidx.compose.runtime.w4_2;

public final class InitialTrueState implements gk.a_2 {
    @Override
    public final Object invoke() {
        return w4_2.f(Boolean.TRUE);
    }
}
