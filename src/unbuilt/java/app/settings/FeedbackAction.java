package app.settings;

import android.content.Context;

import app.payments.session.FeedbackUtils;

public final class FeedbackAction implements gk.a_2 {
    public final Context context;

    public FeedbackAction(Context context) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        Context context = this.context;
        // The subject is read from resources when the action runs, so it follows the configuration
        // current at that moment.
        FeedbackUtils.sendFeedbackEmail$default(context, null, null, context.getString(com.zoho.in.pay.R.string.android_app_feedback), 7);
        return sj.h0_2.a;
    }
}
