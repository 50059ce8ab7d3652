/*
 * A dialog button listener that builds a support message from a possibly null IAMToken. It reads
 * the token's status, if there is one, for a description and a trace text. It joins them with a
 * blank line and passes the activity, the login-failed subject string and that body to
 * FeedbackUtils.sendFeedbackEmail.
 */
package login;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.payments.session.FeedbackUtils;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.IAMToken;
import com.zoho.in.pay.R;

public final class SupportEmailClickListener implements DialogInterface.OnClickListener
{
	public final IAMToken token;
	public final FragmentActivity activity;

	public SupportEmailClickListener(final IAMToken token, final FragmentActivity activity)
	{
		this.token = token;
		this.activity = activity;
	}

	public void onClick(final DialogInterface dialog, final int which)
	{
		String errorMessage;
		IAMErrorCodes detailCode;
		IAMToken token = this.token;
		// The token and its status are both checked first, so a missing token or a token with no
		// status leaves errorMessage null and does not throw.
		if (token != null && (detailCode = token.getStatus()) != null)
		{
			errorMessage = detailCode.getDescription();
		}
		else
		{
			errorMessage = null;
		}

		Throwable cause;
		String causeText;
		IAMToken currentToken = this.token;
		// The token and its status are read again here, and the trace is checked too. A status
		// without a trace gives a null causeText even when a description was found.
		if (currentToken != null && (detailCode = currentToken.getStatus()) != null && (cause = detailCode.getTrace()) != null)
		{
			causeText = cause.toString();
		}
		else
		{
			causeText = null;
		}
		// Either part may be null when it is joined with the blank-line separator.
		String body = errorMessage + "\n\n" + causeText;
		Context context = this.activity;
		FeedbackUtils.sendFeedbackEmail(context, null, context.getString(R.string.login_failed_support_subject), body);
	}
}
