/*
 * Suspension state for b_2.a_2.a. On resume, j receives the result and k gains its top bit. Then
 * b_2.a_2.a is re-entered with this continuation as its only non-null argument.
 */
package mi;

import wj.Continuation;

@yj.DebugMetadata(c = "io.ktor.client.engine.HttpClientEngine$DefaultImpls", f = "HttpClientEngine.kt", l = {175, 184}, m = "executeWithinCallContext")
public final class c_2 extends yj.ContinuationImpl {
	public h_2 h;
	public vi.d_2 i;
	public Object j;
	public int k;

	// Not usable; always throws
	public c_2() {
		super(null);
		throw null;
	}

	@Override
	public final Object invokeSuspend(Object o) {
		this.j = o;
		this.k |= 0x80000000;
		return b_2.a_2.a(null, null, this);
	}

	public c_2(Continuation continuation) {
		super(continuation);
	}
}
