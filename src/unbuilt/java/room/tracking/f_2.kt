/*
 * Holds a plugin's key, config and body; close runs h, which d_2.b replaces with its builder's d.
 */
package room.tracking

import java.io.Closeable

class f_2<PluginConfig : Any>(
  val key: gj.a_2<f_2<PluginConfig>>,
  val config: PluginConfig,
  internal val body: c_2<PluginConfig>.() -> Unit,
) : Closeable {
  internal var h: () -> Unit = e_2()

  override fun close() {
    h()
  }
}
