/*
 * Hands the captured Context and the $refundId string to LinkUtils.copyToClipboard each time it is
 * invoked, then returns Unit; no activity is started here.
 */
package app.payment.ui;

import app.activity.actions.LinkUtils;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLinkActionAlt implements Function0 {

    public final Context $context;
    public final String $refundId;

    public OpenLinkActionAlt(Context context, String str) {
        this.$context = context;
        this.$refundId = str;
    }

    @Override
    public final Object invoke() {

        LinkUtils.copyToClipboard(this.$context, this.$refundId);

        return Unit.INSTANCE;
    }
}
