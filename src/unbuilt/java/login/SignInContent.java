/*
 * A composable body, written as a Function2 taking a Composer and changed flags, that draws a
 * full-width sign-in ActionButton. The button gets a background colour, 16dp padding, the sign-in
 * text, button and text colours and a typography style read from the composition. Its click action
 * is a StartSignInAction, which opens the login flow with the stored activity and onSignIn.
 */
package login;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentActivity;

import c0.d4_2;
import c0.e3_2;
import c0.m2_2;

import com.zoho.in.pay.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import theme.Sizes;

import w.o_2;

import x1.o1_2;

import z0.jc_2;
import z0.kc_2;

import app.ui.ActionButtonKt;

public final class SignInContent implements Function2
{
	public final FragmentActivity activity;
	public final Function0 onSignIn;

	public SignInContent(final FragmentActivity activity, final Function0 onSignIn)
	{
		this.activity = activity;
		this.onSignIn = onSignIn;
	}

	public Object invoke(final Object composer, final Object changed)
	{
		Composer c = (Composer) composer;
		int $changed = ((Number) changed).intValue();
		// When ui.activity.compose.B, given the low bit of $changed and whether its two low bits
		// differ from 2, returns true, the button is built. Otherwise c.t() is called and nothing
		// is drawn.
		if (ui.activity.compose.B($changed & 1, ($changed & 3) != 2))
		{
			Modifier fillWidth = e3_2.d(Modifier.a_2.a, 1.0F);
			int defaultSize = Sizes.defaultSize;
			Modifier modifier = d4_2.a(
					m2_2.f(
							o_2.b(fillWidth,
									w2.a_2.a(c, R.color.new_card_bg),
									o1_2.a),
							w2.d_2.a(c, R.dimen.size_16dp)));
			String text = w2.g_2.b(c, R.string.sign_in);
			long buttonColor = w2.a_2.a(c, R.color.azure_radiance_450);
			long textColor = w2.a_2.a(c, R.color.primary_button_text_color);
			j0.a_2 style = ((jc_2) c.u(kc_2.a_5)).d;
			// The non-short-circuit | makes both the c.k and compose.K calls run every time, even
			// when the first already reports a change.
			boolean inputsChanged = c.k(activity) | ui.activity.compose.K(onSignIn);
			Object onClick = c.f();
			// Reuse the remembered click action unless its inputs changed
			if (inputsChanged || onClick == Composer.a_2.a)
			{
				// A new action captures the current activity and onSignIn, and F stores it so that
				// later calls to c.f() return it.
				onClick = new StartSignInAction(activity, onSignIn);
				ui.activity.compose.F(onClick);
			}
			ActionButtonKt.ActionButton(modifier,
					text,
					null,
					null,
					null,
					buttonColor,
					textColor,
					0L,
					null,
					false,
					style,
					0,
					null,
					(Function0) onClick,
					c,
					0,
					0,
					14236
			);
		}
		else
		{
			c.t();
		}
		return Unit.INSTANCE;
	}
}
