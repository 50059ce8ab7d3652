package app.activity.actions;

import android.content.Context;

import com.zoho.payments.MainActivity;

import app.payments.session.FeedbackUtils;

import sj.h0_2;

import gk.a_2;

public final class ActivityErrorAction implements a_2 {

    public final MainActivity activity;

    public ActivityErrorAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = MainActivity.DEFAULT_INT;
        Context context = activity;
        // Unlike ActivityDialogAction, this passes the account_loading_failed_query string as the
        // second argument.
        FeedbackUtils.sendFeedbackEmail(context, context.getString(com.zoho.in.pay.R.string.account_loading_failed_query), null, null, 14);
        return h0_2.a;
    }
}
