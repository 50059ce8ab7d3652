/*
 * When invoked, this Kotlin no-argument callback calls FeedbackUtils.sendFeedbackEmail with the
 * stored context and the localized video_kyc_query string resource.
 */
package applock.screens;

import android.content.Context;

import app.payments.session.FeedbackUtils;

import com.zoho.in.pay.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoKycQueryAction implements Function0<Unit> {
    public final Context $context;

    public VideoKycQueryAction(Context context) {
        this.$context = context;
    }

    @Override
    public final Unit invoke() {
        Context context = this.$context;
        FeedbackUtils.sendFeedbackEmail(context, context.getString(R.string.video_kyc_query));
        return Unit.INSTANCE;
    }
}
