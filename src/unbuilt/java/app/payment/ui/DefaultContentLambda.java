/*
 * Calls PlaceholderKt.Placeholder(null, composer, 0) when composer.B accepts the flags, and
 * composer.t() otherwise, with the same flag test as ContentPlaceholderLambda.
 */
package app.payment.ui;

import androidx.compose.runtime.r_2;
import app.ui.PlaceholderKt;

public final class DefaultContentLambda implements gk.p_2 {

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        r_2 composer = (r_2) composerObject;
        int flags = (int) (Integer) flagsObject;
        // flags 2 gives B the arguments 0 and false; flags 1 gives 1 and true, since 1 & 3 is 1.
        if (composer.B(flags & 1, (flags & 3) != 2)) {
            PlaceholderKt.Placeholder(null, composer, 0);
        } else {
            composer.t();
        }

        return sj.h0_2.a;
    }
}
