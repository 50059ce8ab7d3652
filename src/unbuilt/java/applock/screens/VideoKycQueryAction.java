package applock.screens;

import android.content.Context;

import app.payments.session.FeedbackUtils;

import com.zoho.in.pay.R;

import sj.h0_2;

public final class VideoKycQueryAction implements gk.a_2 {
    public final Context $context;

    public VideoKycQueryAction(Context context) {
        this.$context = context;
    }

    @Override // gk.a_2
    public final Object invoke() {
        // The video_kyc_query text is resolved from the captured context on every click, then
        // handed to FeedbackUtils.sendFeedbackEmail.
        Context context = this.$context;
        FeedbackUtils.sendFeedbackEmail(context, context.getString(R.string.video_kyc_query), null, null, 14);
        return h0_2.a;
    }
}
