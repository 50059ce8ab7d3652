/*
 * Maps a device order to its deviceOrderId, or to an empty string when that is null.
 */
package app.checkout.ui

import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrder

class OrderIdMapper : (DeviceOrder) -> String {
    override fun invoke(order: DeviceOrder): String {
        return order.deviceOrderId ?: ""
    }
}
