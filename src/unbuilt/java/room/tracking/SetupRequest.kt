/*
 * Registers a block through client.i.f that passes e to the handler.
 */
package room.tracking

internal object SetupRequest : a_2<suspend (vi.c_2) -> Unit> {
  override fun install(client: ji.b_2, handler: suspend (vi.c_2) -> Unit) {
    client.i.f(vi.f_2.f) { handler(e) }
  }
}
