/*
 * On each call, builds a new u1_2 from the LogoutDialog route's dotted qualified name, its
 * INSTANCE object and an empty annotation array.
 */
package app.navigation;

import com.zoho.payments.navigation.DialogRoutes$LogoutDialog;

import app.serialization.internal.u1_2;

import java.lang.annotation.Annotation;

/**
 * The name string uses a dot before LogoutDialog, while the Java class name uses a dollar sign.
 */
public final class LogoutDialogRoute implements gk.a_2 {
    @Override
    public final Object invoke() {
        return new u1_2<DialogRoutes$LogoutDialog>("com.zoho.payments.navigation.DialogRoutes.LogoutDialog", DialogRoutes$LogoutDialog.INSTANCE, new Annotation[0]);
    }
}
