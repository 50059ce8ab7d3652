/*
 * A callable that cancels receiver.a_5 through kotlinx cancel, then calls i() and closes e.f, in
 * that order.
 */
package room.tracking

import kotlinx.coroutines.cancel
import room.tracking.z_2

internal class CloseConnectionsReference(private val receiver: z_2) : () -> Unit {
    override fun invoke() {
        receiver.a_5.cancel()
        receiver.i().let {
            receiver.e.f.close()
        }
    }
}
