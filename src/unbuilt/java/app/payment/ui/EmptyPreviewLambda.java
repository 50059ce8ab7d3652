/*
 * Follows the same branch as EmptyContentLambda: B on the changed flags decides between calling t
 * and drawing ScreenPreviews.Screen(null, composer, 0). UiLambdaHolder wraps an instance of this
 * class.
 */
package app.payment.ui;

import androidx.compose.runtime.r_2;
import components.ScreenPreviews;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyPreviewLambda implements Function2 {

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        int changedFlags = ((Number) $changed).intValue();
        // With changedFlags 0 the call is B(0, true); with 6 it is B(0, false), since 6 & 3 is 2.
        if (!$composer.B(changedFlags & 0x1, (changedFlags & 0x3) != 2)) {
            $composer.t();
        } else {
            ScreenPreviews.Screen(null, $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
