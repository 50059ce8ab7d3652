/*
 * Callback that calls e.a() on every invocation, whether its Throwable is null or not.
 */
package mi;

import gk.Function1;

import qk.z0_2;

import sj.Unit;

public final class q_2 implements Function1 {
	public final z0_2 e;

	public q_2(z0_2 e) {
		this.e = e;
	}

	@Override
	public final Object invoke(Object o) {
		Throwable cause = (Throwable) o;
		this.e.a();
		return Unit.INSTANCE;
	}
}
