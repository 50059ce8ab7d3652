/*
 * A dialog button listener that builds a support message from a stored IAMErrorCodes. On click it
 * joins the error's description and trace text with a blank line, then passes the activity, the
 * login-failed subject string and that body to FeedbackUtils.sendFeedbackEmail.
 */
package login;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.payments.session.FeedbackUtils;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.in.pay.R;

public final class ErrorEmailClickListener implements DialogInterface.OnClickListener
{
	public final IAMErrorCodes errorCodes;
	public final FragmentActivity activity;

	public ErrorEmailClickListener(final IAMErrorCodes errorCodes, final FragmentActivity activity)
	{
		this.errorCodes = errorCodes;
		this.activity = activity;
	}

	public void onClick(final DialogInterface dialog, final int which)
	{
		IAMErrorCodes detailCode = this.errorCodes;
		String errorMessage = detailCode.getDescription();
		Throwable cause = detailCode.getTrace();
		// When getTrace() returns null, the conditional yields null and string concatenation
		// writes the text "null" after the separator. errorCodes itself is not null-checked.
		String body = errorMessage + "\n\n" + (cause != null ? cause.toString() : null);
		Context context = this.activity;
		FeedbackUtils.sendFeedbackEmail(context, null, context.getString(R.string.login_failed_support_subject), body);
	}
}
