/*
 * A Function0 whose action is chosen by kind. Kind 0 finishes target as a FragmentActivity. Any
 * other kind invokes target as a Function1 with CreateRefundEvent.Submit.INSTANCE. Both paths
 * return Unit, and a target of the wrong type throws ClassCastException.
 */
package login;

import androidx.fragment.app.FragmentActivity;

import app.refund.create.CreateRefundEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmAction implements Function0
{
	public final int kind;
	public final Object target;

	public ConfirmAction(final int kind, final Object target)
	{
		this.kind = kind;
		this.target = target;
	}

	public Object invoke()
	{
		switch (kind)
		{
			case 0:
				((FragmentActivity)target).finish();
				return Unit.INSTANCE;
			default:
				{
					((Function1)target).invoke(CreateRefundEvent.Submit.INSTANCE);
					return Unit.INSTANCE;
				}
		}
	}
}
