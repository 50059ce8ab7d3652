/*
 * Composable lambda that renders PosOnboardingKt.FeatureCard for a captured FeatureItem and
 * Modifier.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.jvm.functions.Function2;
import ui.Modifier;

public final class ToolbarContent implements Function2 {
    public final FeatureItem feature;
    public final Modifier modifier;

    public ToolbarContent(FeatureItem featureItem, Modifier modifier, int i) {
        this.feature = featureItem;
        this.modifier = modifier;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        int changed = k3_2.a(1);
        // The feature and modifier are passed in constructor order as stored, and k3_2.a(1)
        // replaces the incoming changed value, so every call of one instance passes the same
        // inputs.
        PosOnboardingKt.FeatureCard(this.feature, this.modifier, composer, changed);
        return base.Unit.INSTANCE;
    }
}
