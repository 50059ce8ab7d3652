/*
 * Suspending coroutine-scope block that calls b on the held sheetState each time it runs.
 */
package app.checkout.ui

import kotlinx.coroutines.CoroutineScope
import z0.qc_2

internal class CheckoutActionEffect(
    private val sheetState: qc_2
) : suspend CoroutineScope.() -> Unit {
    //region Public functions

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.b()
    }

    //endregion
}
