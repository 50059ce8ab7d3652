/*
 * Passes the activity, as its Context, to FeedbackUtils.sendFeedbackEmail along with the resolved
 * account_loading_failed_query string and two null arguments, then returns Unit.
 */
package app.activity.actions;

import android.content.Context;

import com.zoho.payments.MainActivity;

import app.payments.session.FeedbackUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityErrorAction implements Function0<Unit> {

    public final MainActivity activity;

    public ActivityErrorAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        Context context = activity;
        // The same activity resolves the string and is handed to the call, so the text comes from
        // that activity's resources.
        FeedbackUtils.sendFeedbackEmail(context, context.getString(com.zoho.in.pay.R.string.account_loading_failed_query), null, null);
        return Unit.INSTANCE;
    }
}
