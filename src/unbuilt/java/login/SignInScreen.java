/*
 * A Function2 that renders LoginScreenKt.LoginScreen with the stored onSignIn and activity and the
 * supplied Composer. It always passes k3_2.a(1) as the changed flags, whatever was given to the
 * constructor or to invoke.
 */
package login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k3_2;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignInScreen implements Function2
{
	public final Function0 onSignIn;
	public final FragmentActivity activity;

	public SignInScreen(final Function0 onSignIn, final FragmentActivity activity, final int changed)
	{
		this.onSignIn = onSignIn;
		this.activity = activity;
	}

	public Object invoke(final Object composer, final Object changed)
	{
		Composer c = (Composer) composer;
		int $changed = k3_2.a(1);
		LoginScreenKt.LoginScreen(onSignIn, activity, c, $changed);
		return Unit.INSTANCE;
	}
}
