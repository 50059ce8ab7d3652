package app.navigation;

import com.zoho.payments.navigation.Routes;

import app.serialization.internal.u1_2;

import java.lang.annotation.Annotation;

/**
 * On each call, creates a new u1_2 from the CompleteAccountSetup route's qualified name, its
 * INSTANCE object and an empty annotation array.
 */
public final class CompleteAccountSetupRoute implements gk.a_2 {
    @Override
    public final Object invoke() {
        return new u1_2<Routes.CompleteAccountSetup>("com.zoho.payments.navigation.Routes.CompleteAccountSetup", Routes.CompleteAccountSetup.INSTANCE, new Annotation[0]);
    }
}
