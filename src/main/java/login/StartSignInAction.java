/*
 * A Function0 that, when invoked, gets the IAMOAuth2SDK instance for the stored activity and calls
 * showLogin on it. It passes a LoginTokenCallback built from the same activity and onSignIn, then
 * returns Unit.
 */
package login;

import androidx.fragment.app.FragmentActivity;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartSignInAction implements Function0
{
	public final FragmentActivity activity;
	public final Function0 onSignIn;

	public StartSignInAction(final FragmentActivity activity, final Function0 onSignIn)
	{
		this.activity = activity;
		this.onSignIn = onSignIn;
	}

	public Object invoke()
	{
		IAMOAuth2SDK.getInstance(activity).showLogin(activity, new LoginTokenCallback(activity, onSignIn));
		return Unit.INSTANCE;
	}
}
