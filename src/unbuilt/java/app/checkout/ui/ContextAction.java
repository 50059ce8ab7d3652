/*
 * When run, builds the terminal URL for the stored Android context with
 * ServiceUrlBuilder.buildTerminalUrl and hands both the context and that URL to LinkUtils.openUrl,
 * returning Unit.
 */
package app.checkout.ui;

import android.content.Context;
import app.activity.actions.LinkUtils;
import app.payments.session.ServiceUrlBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextAction implements Function0 {
    public final Context context;

    public ContextAction(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        LinkUtils.openUrl(context, ServiceUrlBuilder.buildTerminalUrl(context));
        return Unit.INSTANCE;
    }
}
