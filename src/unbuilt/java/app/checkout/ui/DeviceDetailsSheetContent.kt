/*
 * Fills a column-scoped sheet with the order summary for the given device order details, passing
 * them through unchanged.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrderDetails

@Composable
fun ColumnScope.DeviceDetailsSheetContent(
    deviceOrderDetails: DeviceOrderDetails
) {
    OrderSummary(deviceOrderDetails)
}
