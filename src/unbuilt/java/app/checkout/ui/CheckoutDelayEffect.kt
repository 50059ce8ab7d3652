/*
 * Suspending coroutine-scope block that, when run, only calls b on the sheetState it was built
 * with.
 */
package app.checkout.ui

import kotlinx.coroutines.CoroutineScope
import z0.qc_2

internal class CheckoutDelayEffect(
    private val sheetState: qc_2
) : suspend CoroutineScope.() -> Unit {
    //region Public functions

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.b()
    }

    //endregion
}
