/*
 * Casts its argument to j1_2 and calls its a method with a new SetFlagTrue and the
 * EnableAppLockScreen route instance, once per call.
 */
package app.navigation;

import com.zoho.payments.navigation.Routes;

import e6.j1_2;

public final class AppLockNavigationBuilder implements gk.l_2 {
    @Override
    public final Object invoke(Object obj) {
        // Any other argument type throws ClassCastException.
        j1_2 builder = (j1_2) obj;
        Routes.EnableAppLockScreen enableAppLockScreen = Routes.EnableAppLockScreen.INSTANCE;
        builder.a(new SetFlagTrue(), enableAppLockScreen);
        return sj.h0_2.a;
    }
}
