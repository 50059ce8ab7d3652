/*
 * Callback taking a Throwable. A non-null cause makes it pass xi.b_2.e and the stored f to e.n.a;
 * a null cause does nothing.
 */
package mi;

import gk.Function1;

import sj.Unit;

public final class e_2 implements Function1 {
	public final ji.b_2 e;
	public final wi.c_2 f;

	public e_2(ji.b_2 e, wi.c_2 f) {
		this.e = e;
		this.f = f;
	}

	@Override
	public final Object invoke(Object o) {
		Throwable cause = (Throwable) o;
		if (cause != null) {
			this.e.n.a(xi.b_2.e, this.f);
		}
		return Unit.INSTANCE;
	}
}
