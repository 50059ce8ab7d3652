/*
 * Wraps a Function2 block and returns l_2.a of that block on every iterator call; the block must
 * be a yj.h_2.
 */
package mk;

import java.util.Iterator;

public final class k_2 implements g_2<Object> {
	public final yj.h_2 a;

	public k_2(gk.Function2 block) {
		this.a = (yj.h_2) block;
	}

	@Override
	public final Iterator<Object> iterator() {
		return l_2.a((gk.Function2) this.a);
	}
}
