/*
 * Renders the select-an-option prompt: it resolves the select_an_option string, a 13sp text size
 * and the ebony_450 colour from resources and passes them to AppText.Text. When B returns false
 * for the changed flags it calls t and renders nothing. CheckoutComposables keeps a shared
 * instance of this label inside a ScrollStateHolder.
 */
package app.checkout.ui;

import androidx.compose.runtime.r_2;
import app.ui.AppText;
import app.ui.ColorResources;
import app.ui.StringResources;
import dimens.DimenResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.ThemeValues;
import units.TextSize;

public final class SelectOptionLabel implements Function2 {
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int intValue = ((Integer) rawChanged).intValue();
        r_2 composer = (r_2) rawComposer;
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            String string = StringResources.getString(composer, com.zoho.in.pay.R.string.select_an_option);
            long textSize = DimenResources.textSize(composer, com.zoho.in.pay.R.dimen.text_size_13sp);
            int themeValue = ThemeValues.defaultValue;
            long color = ColorResources.getColor(composer, com.zoho.in.pay.R.color.ebony_450);
            // Only the string, colour and text size are passed explicitly; every other slot is
            // null or zero.
            AppText.Text(string, null, null, color, new TextSize(textSize), null, null, 0, 0, null, composer, 0, 998);
        } else {
            composer.t();
        }
        return Unit.INSTANCE;
    }

    public SelectOptionLabel() {
    }
}
