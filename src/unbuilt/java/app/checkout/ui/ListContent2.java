/*
 * Composable lambda that renders AddressScreenKt.CartScreen from a captured item list, navigation
 * controller, action callback and CheckoutViewModel.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import app.checkout.CheckoutViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import java.util.List;
import androidx.navigation.NavController;

public final class ListContent2 implements Function2 {
    public final List items;
    public final CheckoutViewModel checkoutViewModel;
    public final Function0 onAction;
    public final NavController navController;

    public ListContent2(List items, NavController navController, Function0 onAction, CheckoutViewModel checkoutViewModel, int i) {
        this.items = items;
        this.navController = navController;
        this.onAction = onAction;
        this.checkoutViewModel = checkoutViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        int changed = k3_2.a(1);
        // CartScreen receives k3_2.a(1), not the incoming changed argument, and the same list and
        // view model objects on every call, so changes made to those objects are what it sees next
        // time.
        AddressScreenKt.CartScreen(this.items, this.navController, this.onAction, this.checkoutViewModel, composer, changed);
        return base.Unit.INSTANCE;
    }
}
