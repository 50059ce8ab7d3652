/*
 * A Function0 that switches on kind. Kind 0 finishes target as a FragmentActivity, and any other
 * value calls d() on target cast to i0_2. Both paths return Unit.
 */
package login;

import androidx.fragment.app.FragmentActivity;

import e6.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0
{
	public final int kind;
	public final Object target;

	public DismissAction(int kind, Object target)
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
				((i0_2)target).d();
				return Unit.INSTANCE;
		}
	}
}
