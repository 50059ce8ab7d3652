/*
 * Each call builds a new u1_2 from the CompleteVideoKYC route's qualified name, its INSTANCE
 * object and no annotations; nothing is cached.
 */
package app.navigation;

import com.zoho.payments.navigation.Routes;

import app.serialization.internal.u1_2;

import java.lang.annotation.Annotation;

public final class CompleteVideoKYCRoute implements gk.a_2 {
    @Override
    public final Object invoke() {
        return new u1_2<Routes.CompleteVideoKYC>("com.zoho.payments.navigation.Routes.CompleteVideoKYC", Routes.CompleteVideoKYC.INSTANCE, new Annotation[0]);
    }
}
