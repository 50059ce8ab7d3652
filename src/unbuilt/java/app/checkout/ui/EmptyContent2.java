/*
 * Composable lambda that renders PosOnboardingKt.OnboardingScaffold with k3_2.a(1), taking no
 * captured state and only unboxing the changed argument it receives.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.jvm.functions.Function2;

public final class EmptyContent2 implements Function2 {
    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        PosOnboardingKt.OnboardingScaffold(composer, k3_2.a(1));
        return base.Unit.INSTANCE;
    }
}
