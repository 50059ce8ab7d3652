/*
 * Sheet content lambda that draws OrderTimeline for the given order history list when the
 * composer's B check passes; otherwise it calls t on the composer.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrderHistory

internal class ModalTimelineSheet(
    private val orders: List<DeviceOrderHistory>
) : Function3<ColumnScope, Composer, Int, Unit> {
    //region Public functions
    override fun invoke(sheetContent: ColumnScope, composer: Composer, changed: Int) {
        // (changed and 17) != 16 is false only when bit 16 is set and bit 1 clear: changed 16
        // gives false, 0 or 17 give true.
        if (composer.B(changed and 1, (changed and 17) != 16)) {
            OrderTimeline(orders, composer, 0)
        } else {
            composer.t()
        }
    }
    //endregion
}
