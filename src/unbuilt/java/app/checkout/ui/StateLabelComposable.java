/*
 * Renders the label text for one State_ entry at a 14sp text size, choosing the text through a
 * fallback across the entry's fields so the string passed to AppText.Text is never null. When B
 * returns false for the changed flags it calls t and renders nothing.
 */
package app.checkout.ui;

import androidx.compose.runtime.r_2;
import com.zoho.payments.zplibrary.posTerminal.domain.model.State_;
import app.ui.AppText;
import dimens.DimenResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import units.TextSize;

public final class StateLabelComposable implements Function2 {
    public final State_ state;

    public StateLabelComposable(State_ state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        r_2 composer = (r_2) rawComposer;
        int intValue = (Integer) rawChanged;
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            State_ selected = this.state;
            // Prefer the formatted value, then the plain value, then an empty label.
            String label = selected.formattedValue;
            if (label == null) {
                label = selected.value;
                if (label == null) {
                    label = "";
                }
            }
            long textSize = DimenResources.textSize(composer, com.zoho.in.pay.R.dimen.text_size_14sp);
            // Colour is passed as 0L, so only the label and the text size are set explicitly; for
            // example an entry with value "Open" and no formattedValue renders "Open".
            AppText.Text(label, null, null, 0L, new TextSize(textSize), null, null, 0, 0, null, composer, 0, 1006);
        } else {
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
