/*
 * Renders the checkout screen's titled toolbar: it resolves the checkout title string and the card
 * background colour from resources, keeps one action per navigation controller in the composer's
 * slot, and passes them to ScreenComponents.TitledToolbar. When B returns false for the changed
 * flags, nothing is rendered and t is called instead.
 */
package app.checkout.ui;

import androidx.compose.runtime.r_2;
import androidx.navigation.NavController;
import app.ui.ColorResources;
import app.ui.ScreenComponents;
import app.ui.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CheckoutComposable implements Function2 {
    public final NavController source;

    public CheckoutComposable(NavController source) {
        this.source = source;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int intValue = ((Integer) rawChanged).intValue();
        r_2 composer = (r_2) rawComposer;
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            String string = StringResources.getString(composer, com.zoho.in.pay.R.string.checkout);
            long color = ColorResources.getColor(composer, com.zoho.in.pay.R.color.card_bg);
            NavController source = this.source;
            // Reuse the remembered back action unless the controller changed.
            boolean changed = composer.k(source);
            Object remembered = composer.f();
            if (changed || remembered == r_2.a_2.a) {
                // A new SwitchAction with kind 0 wraps the controller and is written back with F,
                // so later passes find it in the slot instead of building another one.
                remembered = new SwitchAction(0, source);
                composer.F(remembered);
            }
            ScreenComponents.TitledToolbar(null, string, color, null, (Function0) remembered, composer, 0, 9);
        } else {
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
