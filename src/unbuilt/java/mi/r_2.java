/*
 * Callback that, on a non-null Throwable, calls e.q with a new CancellationException. The
 * exception carries only the cause's message, not the cause itself. A null argument is ignored.
 */
package mi;

import gk.Function1;

import java.util.concurrent.CancellationException;

import qk.u1_2;

import sj.Unit;

public final class r_2 implements Function1 {
	public final u1_2 e;

	public r_2(u1_2 e) {
		this.e = e;
	}

	@Override
	public final Object invoke(Object o) {
		Throwable cause = (Throwable) o;
		if (cause != null) {
			CancellationException exception = new CancellationException(cause.getMessage());
			this.e.q(exception);
		}
		return Unit.INSTANCE;
	}
}
