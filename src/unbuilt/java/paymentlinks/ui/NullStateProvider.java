/*
 * Returns the result of w4_2.f(null), computed anew on each invoke.
 */
package paymentlinks.ui;

import androidx.compose.runtime.w4_2;

import kotlin.jvm.functions.Function0;

public final class NullStateProvider implements Function0 {
    @Override
    public final Object invoke() {
        return w4_2.f(null);
    }
}
