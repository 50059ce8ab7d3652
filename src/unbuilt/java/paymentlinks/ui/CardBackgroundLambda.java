/*
 * Draws a card using a 12dp rounded corner shape and the new_card_bg color, with
 * LinkScreenComposables.PlaceholderLambda as its content. That field is read on each invoke, and
 * LinkScreenComposables assigns it before it wraps this class as BodyLambda.
 */
package paymentlinks.ui;

import androidx.compose.runtime.Composer;
import app.ui.CardLayoutUtils;
import com.zoho.in.pay.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import res.ColorResources;
import res.DimenResources;
import shape.CornerShape;
import shape.CornerShapes;
import theme.ThemeConstants;

// Explicit named class for card background composition.
public final class CardBackgroundLambda implements Function2 {
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();

        // p2 feeds both arguments of the check: p2 = 2 gives 0 and false, p2 = 3 gives 1 and true.
        // Only a false result takes the composer.t() branch, and then no card is drawn.
        if (!composer.B(1 & ((Integer) p2).intValue(), (((Integer) p2).intValue() & 3) != 2)) {
            composer.t();
        } else {
            CornerShape cardShape = CornerShapes.rounded(DimenResources.get(composer, R.dimen.size_12dp));
            int borderWidth = ThemeConstants.borderWidth;

            CardLayoutUtils.Card(
                null,
                ColorResources.get(composer, R.color.new_card_bg),
                cardShape,
                0.0f,
                null,
                null,
                LinkScreenComposables.PlaceholderLambda,
                composer,
                12582912,
                121
            );
        }
        return Unit.INSTANCE;
    }
}
