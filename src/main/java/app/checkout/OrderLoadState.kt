/*
 * States of an order-detail load: in progress, loaded with its details, or failed with a message.
 */
package app.checkout

import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrderDetails

sealed interface OrderLoadState {
    data object Loading : OrderLoadState
    data class Success(val order: DeviceOrderDetails) : OrderLoadState
    data class Error(val message: String) : OrderLoadState
}
