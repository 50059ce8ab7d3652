/*
 * Collects hooks for a plugin: a pairs each hook with its handler and appends the pair to c in
 * call order.
 */
package room.tracking

class c_2<PluginConfig : Any>(
  key: gj.a_2<f_2<PluginConfig>>,
  val client: ji.b_2,
  val pluginConfig: PluginConfig,
) {
  val c: MutableList<i_2<*>> = mutableListOf()

  val d: b_2 = b_2()

  fun <T> a(hook: a_2<T>, handler: T) {
    c.add(i_2(hook, handler))
  }
}
