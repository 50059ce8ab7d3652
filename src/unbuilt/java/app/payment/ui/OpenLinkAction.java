/*
 * On invoke, passes the captured Context and the $url string to LinkUtils.copyToClipboard; nothing
 * here starts an activity.
 */
package app.payment.ui;

import app.activity.actions.LinkUtils;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLinkAction implements Function0 {

    public final Context $context;
    public final String $url;

    public OpenLinkAction(Context context, String str) {
        this.$context = context;
        this.$url = str;
    }

    @Override
    public final Object invoke() {

        LinkUtils.copyToClipboard(this.$context, this.$url);

        return Unit.INSTANCE;
    }
}
