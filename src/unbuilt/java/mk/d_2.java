/*
 * Shared singleton whose a(offset) returns itself and whose iterator is w_2.e.
 */
package mk;

import java.util.Iterator;

import tj.w_2;

public final class d_2 implements g_2, c_2 {
	public static final d_2 a = new d_2();

	@Override
	public final g_2 a(int offset) {
		return a;
	}

	@Override
	public final Iterator iterator() {
		return w_2.e;
	}
}
