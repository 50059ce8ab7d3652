/*
 * Builds plugin instances and installs them on a client. a creates a config from the factory,
 * applies the block, and wraps the config with the key and body in an f_2. b runs the body against
 * a new c_2, stores the builder's d as the plugin's close action, and then installs each collected
 * hook in the order it was added.
 */
package room.tracking

import pi.z_2
import kotlin.reflect.typeOf

internal class d_2<PluginConfigT : Any>(
  name: String,
  private val createConfiguration: () -> PluginConfigT,
  private val body: c_2<PluginConfigT>.() -> Unit,
) : z_2<PluginConfigT, f_2<PluginConfigT>> {
  override val key: gj.a_2<f_2<PluginConfigT>> =
          gj.a_2(
            name,
            mj.a_2(
              f_2::class,
              // The type stays unknown when reflection cannot build it.
              try {
                typeOf<f_2<PluginConfigT>>()
              } catch (e: Throwable) {
                null
              },
            ),
          )

  override fun b(plugin: f_2<PluginConfigT>, scope: ji.b_2) {
    val pluginConfig = plugin.config
    val builder = c_2(plugin.key, scope, pluginConfig)
    plugin.body(builder)

    plugin.h = builder.d

    builder.c.forEach { entry ->
      @Suppress("UNCHECKED_CAST")
      val hookEntry = entry as i_2<Any?>
      hookEntry.hook.install(scope, hookEntry.b)
    }
  }

  override fun a(block: PluginConfigT.() -> Unit): f_2<PluginConfigT> {
    val config = createConfiguration().also(block)
    return f_2(key, config, body)
  }
}
