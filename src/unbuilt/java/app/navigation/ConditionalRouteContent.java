package app.navigation;

import androidx.compose.runtime.g2_2;
import androidx.compose.runtime.r_2;

import com.zoho.payments.navigation.AppNavigationKt;

import e6.f1_2;

/**
 * Shows AppNavigation with the held controller only while visibleState is TRUE.
 */
public final class ConditionalRouteContent implements gk.p_2 {
    public final f1_2 content;
    public final g2_2 visibleState;

    public ConditionalRouteContent(g2_2 state, f1_2 navController) {
        this.visibleState = state;
        this.content = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only the low two flag bits matter here; for example, flags of 2 pass false.
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            // visibleState must hold a Boolean; null fails at unboxing.
            if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                composer.L(1147779404);
                AppNavigationKt.AppNavigation(this.content, composer, 0);
            } else {
                composer.L(1141615271);
            }
            // Reached from both keyed branches, so both paths end the same way.
            composer.D();
        } else {
            composer.t();
        }
        return sj.h0_2.a;
    }
}
