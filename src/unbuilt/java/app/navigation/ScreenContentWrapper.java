/*
 * Callback that takes a composer and an integer and renders AppNavigationKt.AppNavigation with the
 * navigator stored at construction.
 */
package app.navigation;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import com.zoho.payments.navigation.AppNavigationKt;

import e6.i0_2;

public final class ScreenContentWrapper implements gk.p_2 {
    public final i0_2 navigator;

    public ScreenContentWrapper(i0_2 navController, int i) {
        this.navigator = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an r_2 and the second an Integer, or these casts throw
        // ClassCastException.
        r_2 composer = (r_2) obj;
        ((Integer) obj2).intValue();
        int changedFlags = k3_2.a(1);
        // The navigator is the same object on every call, fixed when this wrapper was created.
        AppNavigationKt.AppNavigation(this.navigator, composer, changedFlags);
        return sj.h0_2.a;
    }
}
