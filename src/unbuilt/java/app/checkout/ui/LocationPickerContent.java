/*
 * Composable lambda that shows YourDeviceDetailsScreenKt.ContactSupportButton with a
 * DeferredAction built from the Context read through composer.u.
 */
package app.checkout.ui;

import android.content.Context;

import androidx.compose.runtime.r_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class LocationPickerContent implements Function2 {
    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        if (!composer.B(((Number) changedArg).intValue() & 1, (((Number) changedArg).intValue() & 3) != 2)) {
            composer.t();
            return base.Unit.INSTANCE;
        }
        Context context = (Context) composer.u(AndroidCompositionLocals_androidKt.b_4);
        boolean contextChanged = composer.k(context);
        Object action = composer.f();
        // A new DeferredAction(0, context) is built and handed to composer.F only when composer.k
        // returns true for the context or composer.f returns the value r_2.a_2.a; otherwise the
        // object from composer.f is reused.
        if (contextChanged || action == r_2.a_2.a) {
            action = new DeferredAction(0, context);
            composer.F(action);
        }
        YourDeviceDetailsScreenKt.ContactSupportButton((Function0) action, composer, 0);
        return base.Unit.INSTANCE;
    }
}
