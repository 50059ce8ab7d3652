/*
 * Adapts PaymentLinkComposables.Toolbar to a two-argument composable function. It passes the
 * NavController, title and link state holder in constructor order, with the composer from p1.
 */
package paymentlinks.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k3_2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.navigation.NavController;
import paymentlinks.viewmodel.LinkStateHolder;

// Wrapper lambda forwarding toolbar args to the composable.
public final class ToolbarLambda implements Function2 {
    public final LinkStateHolder state;
    public final String title;
    public final NavController navController;

    public ToolbarLambda(NavController navController, String title, LinkStateHolder state, int changedFlags) {
        this.navController = navController;
        this.title = title;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The flags come from k3_2.a(1) whatever p2 holds. p2 is cast to Number first, so any
        // other type throws ClassCastException before Toolbar runs.
        int changed = k3_2.a(1);
        PaymentLinkComposables.Toolbar(
            this.navController,
            this.title,
            this.state,
            composer,
            changed
        );
        return Unit.INSTANCE;
    }
}
