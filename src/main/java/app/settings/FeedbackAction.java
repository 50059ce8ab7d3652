package app.settings;

import android.content.Context;

import app.payments.session.FeedbackUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedbackAction implements Function0<Unit> {
    public final Context context;

    public FeedbackAction(Context context) {
        this.context = context;
    }

    @Override
    public Unit invoke() {
        Context context = this.context;
        // The additional information is read from resources when the action runs, so it follows the configuration
        // current at that moment.
        FeedbackUtils.sendFeedbackEmail(context, null, null, context.getString(com.zoho.in.pay.R.string.android_app_feedback));
        return Unit.INSTANCE;
    }
}
