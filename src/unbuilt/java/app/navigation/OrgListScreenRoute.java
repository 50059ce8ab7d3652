/*
 * Each call returns a new u1_2 built from the OrgListScreen route's qualified name, its INSTANCE
 * object and an empty annotation array.
 */
package app.navigation;

import com.zoho.payments.navigation.Routes;

import app.serialization.internal.u1_2;

import java.lang.annotation.Annotation;

public final class OrgListScreenRoute implements gk.a_2 {
    @Override
    public final Object invoke() {
        return new u1_2<Routes.OrgListScreen>("com.zoho.payments.navigation.Routes.OrgListScreen", Routes.OrgListScreen.INSTANCE, new Annotation[0]);
    }
}
