/*
 * Returns w4_2.f(Boolean.FALSE) on each invoke and holds no state of its own.
 */
package paymentlinks.ui;

import androidx.compose.runtime.w4_2;
import kotlin.jvm.functions.Function0;

public final class FalseStateProvider implements Function0 {
    @Override
    public Object invoke() {
        return w4_2.f(Boolean.FALSE);
    }
}
