/*
 * Registers a handler on a client. install reads a config from the client's attributes and stops
 * with an error if that config is absent. Otherwise it appends a lambda that runs the handler in
 * an a_2 scope built from next and the client's coroutine context.
 */
package room.tracking

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import pi.a0_2
import pi.d1_2
import pi.k0_2

internal object Send : qi.a_2<suspend Send.a_2.(vi.c_2) -> ki.b_2> {
  override fun install(client: ji.b_2, handler: suspend a_2.(vi.c_2) -> ki.b_2) {
    val plugin = k0_2.d_2
    val pluginAttributes = client.m.f(a0_2.a)
    val interceptorsConfig = pluginAttributes?.f(k0_2.c)
      ?: error(
        "Plugin $plugin is not installed. Consider using " +
                "`install(${k0_2.c})` in client config first."
      )

    interceptorsConfig.a.add { next, context ->
      a_2(next, client.h).handler(context)
    }
  }

  internal class a_2(
    internal val httpSendSender: d1_2,
    override val coroutineContext: CoroutineContext,
  ) : CoroutineScope
}
