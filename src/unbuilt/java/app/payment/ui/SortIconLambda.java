/*
 * Draws a labeled icon through LabeledIcon.LabeledIcon, using R.drawable.ic_sort and text from
 * g_2.b with R.string.sort_btn. If B rejects the changed flags, t is called instead.
 */
package app.payment.ui;

import androidx.compose.runtime.r_2;
import com.zoho.in.pay.R;
import app.ui.LabeledIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import w2.g_2;

public final class SortIconLambda implements Function2 {

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        int changedFlags = ((Number) $changed).intValue();
        // Example: changedFlags 1 gives B(1, true), and changedFlags 2 gives B(0, false).
        if (!$composer.B(changedFlags & 0x1, (changedFlags & 0x3) != 2)) {
            $composer.t();
        } else {
            // Three null arguments follow the drawable, and the final two ints are 0 and 0xE.
            LabeledIcon.LabeledIcon(
                    R.drawable.ic_sort,
                    null,
                    null,
                    null,
                    g_2.b($composer, R.string.sort_btn),
                    $composer,
                    0,
                    0xE);
        }
        return Unit.INSTANCE;
    }
}
