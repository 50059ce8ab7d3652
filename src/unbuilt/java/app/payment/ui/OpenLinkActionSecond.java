/*
 * Calls LinkUtils.copyToClipboard with the captured Context and the $ukMessageText string on every
 * invoke. Both fields are final, so the same pair is passed on each call.
 */
package app.payment.ui;

import app.activity.actions.LinkUtils;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLinkActionSecond implements Function0 {

    public final Context $context;
    public final String $ukMessageText;

    public OpenLinkActionSecond(Context context, String str) {
        this.$context = context;
        this.$ukMessageText = str;
    }

    @Override
    public final Object invoke() {

        LinkUtils.copyToClipboard(this.$context, this.$ukMessageText);

        return Unit.INSTANCE;
    }
}
