/*
 * Registers a block that calls the handler with a new n_2, e, b() and a type read from e.f. Only a
 * non-null result is passed to d.
 */
package room.tracking

internal object TransformRequestBodyHook : a_2<suspend (n_2, vi.c_2, Any, mj.a_2?) -> cj.e_2?> {
  override fun install(client: ji.b_2, handler: suspend (n_2, vi.c_2, Any, mj.a_2?) -> cj.e_2?) {
    client.i.f(vi.f_2.h) {
      val scope = n_2()
      val bodyType = e.f.f(vi.i_2.a)
      handler(scope, e, b(), bodyType)?.let { d(it) }
    }
  }
}
