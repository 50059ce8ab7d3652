/*
 * Draws the ic_sort drawable through LabeledIcon for SortComposables.SortIconLambda2.
 */
package paymentlinks.ui;

import androidx.compose.runtime.Composer;
import app.ui.LabeledIcon;
import com.zoho.in.pay.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Explicit named class for the sort icon composable.
public final class SortIconLambda implements Function2 {
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();

        // changed = 2 passes 0 and false to the check; changed = 3 passes 1 and true. Only a false
        // result skips the icon.
        if (!composer.B(1 & changed, (changed & 3) != 2)) {
            composer.t();
        } else {
            int iconRes = R.drawable.ic_sort;
            LabeledIcon.LabeledIcon(iconRes, null, null, null, null, composer, 0, 30);
        }
        return Unit.INSTANCE;
    }
}
