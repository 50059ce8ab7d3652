/*
 * Function0 whose result depends on kind. Kind 0 reads the source's h field and returns xk.b_2.g.
 * Any other kind trims an ArrayList of segments and returns the kept range as a subList view.
 */
package mi;

import io.ktor.http.Url;

import java.util.ArrayList;

import qk.x0_2;

import tj.x_2;

public final class g_2 implements gk.Function0 {
	public final int e;
	public final Object f;

	public g_2(int kind, Object source) {
		this.e = kind;
		this.f = source;
	}

	@Override
	public final Object invoke() {
		int kind = this.e;
		Object source = this.f;
		switch (kind) {
			case 0:
				((ni.e_2) (h_2) source).h.getClass();
				xk.c_2 dispatcher = x0_2.a;
				return xk.b_2.g;
			default:
				ArrayList list = (ArrayList) source;
				Url.Companion companion = Url.Companion;

				if (list.isEmpty()) return x_2.e;

				// Drops a leading and a trailing empty segment
				int startIndex = ((CharSequence) tj.u_2.A(list)).length() == 0 && list.size() > 1 ? 1 : 0;
				int endIndex = ((CharSequence) tj.u_2.H(list)).length() == 0
						? tj.q_2.f(list)
						: 1 + tj.q_2.f(list);

				return list.subList(startIndex, endIndex);
		}
	}
}
