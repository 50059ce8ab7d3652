/*
 * A Function0 whose behaviour is picked by kind, and target's type must match it or the cast
 * throws ClassCastException. Kind 0 treats target as a FragmentActivity and passes it to
 * sendFeedbackEmail with three nulls and 15. Any other kind updates an h1_2 and returns Unit.
 */
package login;

import androidx.fragment.app.FragmentActivity;

import app.payments.session.FeedbackUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import u.g2_2;
import u.h1_2;

public final class ActionRunner implements Function0
{
	public final int kind;
	public final Object target;

	public ActionRunner(final int kind, final Object target)
	{
		this.kind = kind;
		this.target = target;
	}

	public Object invoke()
	{
		switch (this.kind)
		{
			case 0:
				FeedbackUtils.sendFeedbackEmail((FragmentActivity)this.target, null, null, null, 15);
				return Unit.INSTANCE;
			default:
				{
					h1_2 stateHolder = (h1_2)this.target;
					g2_2 state = stateHolder.e;
					// If e is null, f becomes 0L. Otherwise l.getValue() must return a Number, and
					// its long value is stored in f.
					stateHolder.f = (state != null ? ((Number) state.l.getValue()).longValue() : 0L);
					return Unit.INSTANCE;
				}
		}
	}
}
