package app.navigation;

import com.zoho.payments.navigation.Routes;

import app.serialization.internal.u1_2;

import java.lang.annotation.Annotation;

/**
 * Each call creates a new u1_2 from the SwitchOrg route's qualified name, its INSTANCE object and
 * an empty annotation array.
 */
public final class SwitchOrgRoute implements gk.a_2 {
    @Override
    public final Object invoke() {
        return new u1_2<Routes.SwitchOrg>("com.zoho.payments.navigation.Routes.SwitchOrg", Routes.SwitchOrg.INSTANCE, new Annotation[0]);
    }
}
