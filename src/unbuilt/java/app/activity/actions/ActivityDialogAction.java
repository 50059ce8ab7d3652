/*
 * Zero-argument callback that calls FeedbackUtils.sendFeedbackEmail with the stored activity,
 * three nulls and the number 15, then returns h0_2.a.
 */
package app.activity.actions;

import com.zoho.payments.MainActivity;

import app.payments.session.FeedbackUtils;

import gk.a_2;

import sj.h0_2;

public final class ActivityDialogAction implements a_2 {

    public final MainActivity activity;

    public ActivityDialogAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = MainActivity.DEFAULT_INT;
        // Unlike ActivityErrorAction, no query string is resolved here; all three text arguments
        // are null.
        FeedbackUtils.sendFeedbackEmail(activity, null, null, null, 15);
        return h0_2.a;
    }
}
