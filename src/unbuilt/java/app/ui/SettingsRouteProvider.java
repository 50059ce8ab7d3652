/*
 * Returns a value chosen by kind. Kind 0 returns sj.h0_2.a, and every other kind builds a new
 * fl.u1_2 from the name more_options_screen, Routes.SettingsScreen.INSTANCE and an empty
 * Annotation array.
 */
package app.ui;

import com.zoho.payments.navigation.Routes;

import java.lang.annotation.Annotation;

public final class SettingsRouteProvider implements gk.a_2 {
    public final int kind;

    public SettingsRouteProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return sj.h0_2.a;
            default:
                return new fl.u1_2<>(
                        "more_options_screen",
                        Routes.SettingsScreen.INSTANCE,
                        new Annotation[0]);
        }
    }
}
