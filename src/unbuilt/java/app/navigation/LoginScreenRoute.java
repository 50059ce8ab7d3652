/*
 * Creates a new u1_2 on each call from the LoginScreen route's qualified name, its INSTANCE object
 * and no annotations.
 */
package app.navigation;

import com.zoho.payments.navigation.Routes;

import app.serialization.internal.u1_2;

import java.lang.annotation.Annotation;

public final class LoginScreenRoute implements gk.a_2 {
    @Override
    public final Object invoke() {
        return new u1_2<Routes.LoginScreen>("com.zoho.payments.navigation.Routes.LoginScreen", Routes.LoginScreen.INSTANCE, new Annotation[0]);
    }
}
