/*
 * Returns its c_2 argument unchanged, for use wherever a Function1<c_2, c_2> mapper is expected.
 */
package window.metrics

import window.metrics.c_2

internal class IdentityMapper : Function1<c_2, c_2> {
    override fun invoke(it: c_2) = it
}
