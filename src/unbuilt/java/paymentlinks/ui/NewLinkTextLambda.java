/*
 * Renders the New Link label wrapped by SortComposables.NewLinkLambda as white text at the 14sp
 * size. The label, color and size are read from resources through the composer whenever the
 * drawing branch runs.
 */
package paymentlinks.ui;

import androidx.compose.runtime.Composer;
import app.ui.AppText;
import com.zoho.in.pay.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import res.ColorResources;
import res.StringResources;
import text.TextSize;
import typography.TextSizeResources;

// Explicit named class for the "New Link" text composable.
public final class NewLinkTextLambda implements Function2 {
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();

        // changed = 2 gives the check 0 and false; changed = 3 gives 1 and true. Only a false
        // result skips drawing and calls composer.t().
        if (!composer.B(1 & changed, (changed & 3) != 2)) {
            composer.t();
        } else {
            String text = StringResources.get(composer, R.string.new_link);
            long textColor = ColorResources.get(composer, R.color.white);
            long textSize = TextSizeResources.get(composer, R.dimen.text_size_14sp);

            // The size from TextSizeResources is a raw long, wrapped here so AppText.Text receives
            // a TextSize.
            TextSize textSizeObj = new TextSize(textSize);

            AppText.Text(
                text,
                null,
                null,
                textColor,
                textSizeObj,
                null,
                null,
                0,
                0,
                null,
                composer,
                0,
                998
            );
        }
        return Unit.INSTANCE;
    }
}
