/*
 * Holds a single static v_2, built at class load around a GettingStartedScreen.
 */
package login;

import k1.v_2;

public final class SignInComposables
{
	public static final v_2 signInContent
			= new v_2(-463998457, false,
			new GettingStartedScreen());
}
