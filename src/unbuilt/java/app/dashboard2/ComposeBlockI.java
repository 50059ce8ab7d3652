/*
 * Re-invokes PayoutsScreen.OrganizationScreen with a captured title, NavController, enabled flag
 * and DashboardViewModel each time it receives a Composer and a Number, passing along flags from
 * updateChangedFlags and returning Unit. The four values are final, so rendering with different
 * ones needs a new instance.
 */
package app.dashboard2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.navigation.NavController;

public final class ComposeBlockI implements Function2 {

    public final String title;
    public final NavController navigator;
    public final boolean enabled;
    public final DashboardViewModel viewModel;

    public ComposeBlockI(String title, NavController navigator, boolean enabled, DashboardViewModel viewModel, int changed) {
        this.title = title;
        this.navigator = navigator;
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number)object2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PayoutsScreen.OrganizationScreen(
                title,
                navigator,
                enabled,
                viewModel,
                composer,
                flags
        );
        return Unit.INSTANCE;
    }
}
