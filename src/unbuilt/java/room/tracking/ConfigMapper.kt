/*
 * Exposes owner.g as a Function1, passing each d_2 straight through.
 */
package room.tracking

import room.tracking.d_2
import room.tracking.z_2

internal class ConfigMapper(private val owner: z_2) : Function1<d_2, Any> {
    override fun invoke(config: d_2) = owner.g(config)
}
