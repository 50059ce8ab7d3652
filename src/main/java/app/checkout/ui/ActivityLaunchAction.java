/*
 * Wraps one of two actions as a no-argument callback chosen by kind: kind 0 opens, through
 * LinkUtils, the terminal URL that ServiceUrlBuilder builds from the context, and any other kind
 * runs PaymentsUtil's logout on the context as a MainActivity.
 */
package app.checkout.ui;

import android.content.Context;

import app.activity.actions.LinkUtils;
import app.payments.session.PaymentsUtil;
import app.payments.session.ServiceUrlBuilder;
import com.zoho.payments.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityLaunchAction implements Function0<Unit> {
    public final int kind;
    public final Context context;

    public ActivityLaunchAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Unit invoke() {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                LinkUtils.INSTANCE.openUrl(context, ServiceUrlBuilder.INSTANCE.buildTerminalUrl(context));
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 requires the context to be a MainActivity instance, or
                // this cast throws ClassCastException.
                MainActivity mainActivity = (MainActivity) context;
                PaymentsUtil.INSTANCE.performLogout(mainActivity);
                return Unit.INSTANCE;
        }
    }
}
