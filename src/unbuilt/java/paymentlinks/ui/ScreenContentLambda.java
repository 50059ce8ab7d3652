/*
 * Adapts ScreenContent to a two-argument composable function, passing the stored NavController and
 * view model with the composer from p1.
 */
package paymentlinks.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k3_2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.navigation.NavController;
import paymentlinks.viewmodel.PaymentLinksListViewModel;

// Wrapper lambda that forwards screen parameters to the outer composable.
public final class ScreenContentLambda implements Function2 {
    public final NavController navController;
    public final PaymentLinksListViewModel filters;

    /**
     * Both references are fixed at construction, so a different controller or view model needs a
     * new ScreenContentLambda.
     */
    public ScreenContentLambda(NavController navController, PaymentLinksListViewModel filters, int changedFlags) {
        this.navController = navController;
        this.filters = filters;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The flags come from k3_2.a(1) rather than from p2.
        int changed = k3_2.a(1);
        PaymentLinksListScreenKt.ScreenContent(
            this.navController,
            this.filters,
            composer,
            changed
        );
        return Unit.INSTANCE;
    }
}
