/*
 * Adapts a Kotlin lambda to z_2.b_2 by forwarding each a(db) call to it.
 */
package room.tracking

import room.tracking.z_2

internal class CallbackAdapter(private val callback: (x6.b_2) -> Unit) : z_2.b_2() {
    override fun a(db: x6.b_2) = callback.invoke(db)
}
