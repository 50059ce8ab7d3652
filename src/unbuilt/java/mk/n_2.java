/*
 * Exposes one given iterator; every iterator() call returns that same instance, so traversals
 * share position.
 */
package mk;

import java.util.Iterator;

public final class n_2 implements g_2<Object> {
	public final Iterator a;

	public n_2(Iterator delegate) {
		this.a = delegate;
	}

	@Override
	public final Iterator<Object> iterator() {
		return this.a;
	}
}
