/*
 * Draws the ic_info drawable through LabeledIcon when the composer's B check passes, and calls t
 * otherwise.
 */
package app.ui;

import androidx.compose.runtime.r_2;
import com.zoho.in.pay.R;
import core.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoIconBox implements Function2 {
    @Override // functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        r_2 composer = (r_2) composerObject;
        int intValue = (Integer) changedObject;
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            // extra = 30 sets bits 2, 4, 8 and 16, so modifier and tint fall back to their Default
            // values and the style and label fall back to null.
            LabeledIcon.LabeledIcon(R.drawable.ic_info, null, null, null, null, composer, 0, 30);
        } else {
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
