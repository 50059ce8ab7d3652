/*
 * On every call, returns a new u1_2 made from the EnableAppLockScreen route's qualified name, its
 * INSTANCE object and an empty annotation array.
 */
package app.navigation;

import com.zoho.payments.navigation.Routes;

import app.serialization.internal.u1_2;

import java.lang.annotation.Annotation;

public final class EnableAppLockRoute implements gk.a_2 {
    @Override
    public final Object invoke() {
        return new u1_2<Routes.EnableAppLockScreen>("com.zoho.payments.navigation.Routes.EnableAppLockScreen", Routes.EnableAppLockScreen.INSTANCE, new Annotation[0]);
    }
}
