/*
 * Mode 0 tests whether the argument is null. Any other mode unboxes a Long and returns Unit.
 */
package mk;

import sj.Unit;

public final class p_2 implements gk.Function1 {
	public final int e;

	public p_2(int mode) {
		this.e = mode;
	}

	@Override
	public final Object invoke(Object o) {
		switch (this.e) {
			case 0:
				return o == null;
			default:
				((Long) o).longValue();
				return Unit.INSTANCE;
		}
	}
}
