/*
 * Composable lambda that renders PosOnboardingKt.StepRow for one captured step number and label.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.jvm.functions.Function2;

public final class ErrorContent implements Function2 {
    public final String label;
    public final int stepNumber;

    public ErrorContent(String label, int stepNumber, int i) {
        this.stepNumber = stepNumber;
        this.label = label;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        int changed = k3_2.a(7);
        // StepRow takes the number first and the label second, the reverse of the constructor, and
        // receives k3_2.a(7) instead of the incoming changed argument.
        PosOnboardingKt.StepRow(this.stepNumber, this.label, composer, changed);
        return base.Unit.INSTANCE;
    }
}
