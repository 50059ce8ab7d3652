/*
 * Composable callback that takes a composer and an Integer and renders
 * PayoutsScreen.PayoutsSection with the stored enabled flag and content.
 */
package app.dashboard2;

import androidx.compose.runtime.k3_2;

import gk.Function2;

import sj.Unit;

public final class BooleanContentLambda implements Function2 {
	public final boolean enabled;
	public final DataState content;

	public BooleanContentLambda(boolean enabled, DataState content, int changed) {
		this.enabled = enabled;
		this.content = content;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) o;
		((Integer) o1).getClass();
		// The changed flags come from k3_2.a(1), not from the Integer argument or the
		// constructor's changed value.
		int changed = k3_2.a(1);

		PayoutsScreen.PayoutsSection(enabled, content, composer, changed);
		return Unit.INSTANCE;
	}
}
