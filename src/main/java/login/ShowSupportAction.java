package login;

import androidx.fragment.app.FragmentActivity;

import app.payments.session.FeedbackUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowSupportAction implements Function0
{
	public final FragmentActivity activity;

	public ShowSupportAction(final FragmentActivity activity)
	{
		this.activity = activity;
	}

	public Object invoke()
	{
		// Same call as ActionRunner kind 0: only the activity is given.
		FeedbackUtils.sendFeedbackEmail(activity);
		return Unit.INSTANCE;
	}
}
