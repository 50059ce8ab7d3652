/*
 * Lays out device orders as a horizontally scrolling row of tappable cards. Each card holds a
 * remotely loaded product image, the product name, a serial-number line and an optional address. A
 * tap reports the order's v2Order orderId and deviceId to onDeviceSelected, and cards whose
 * v2Order is null ignore taps. The address uses the same fields as the location card but puts a
 * dash before the postal code.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.util.pxToSp
import coil.compose.AsyncImage
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrderDetails

/**
 * Orders are shown in list order. An empty list yields an empty row that still takes its vertical
 * padding.
 */
@Composable
internal fun TerminalListContent(
    orders: List<DeviceOrderDetails>,
    onDeviceSelected: (orderId: OrderID, deviceID: String) -> Unit
) {

    // Only the start edge is inset, so the first card begins 55dp in while the last card scrolls
    // flush to the end. Neighbouring cards are 16dp apart.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = 55.dp, top = 12.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {

        // No key is given, so items are tracked by position. The click lambda reads v2Order at tap
        // time and does nothing when it is null.
        items(
            orders
        ) { deviceOrder ->
            Card(
                modifier = Modifier.width(dimensionResource(R.dimen.size_260dp)),
                colors = CardDefaults.cardColors(containerColor = colorResource(R.color.new_card_bg)),
                elevation = CardDefaults.cardElevation(dimensionResource(R.dimen.size_4dp)),
                onClick = {
                    deviceOrder.v2Order?.let { order ->
                        onDeviceSelected(order.orderId, order.deviceId)
                    }
                }
            ) {
                // The image and the text column sit side by side inside a 12dp inset on every edge
                // of the card.
                Row(modifier = Modifier.padding(12.dp)) {
                    // The same device drawable is shown while the image loads and if loading
                    // fails. The image is cropped to fill a square clipped with rounded corners.
                    AsyncImage(
                        model = deviceOrder.productImageUrl,
                        contentDescription = deviceOrder.productName,
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.size_42dp))
                            .clip(shape = RoundedCornerShape(dimensionResource(R.dimen.size_7dp))),
                        contentScale = ContentScale.Crop,
                        placeholder = painterResource(R.drawable.zfp_ic_terminal_demo_card_device),
                        error = painterResource(R.drawable.zfp_ic_terminal_demo_card_device),
                    )
                    Spacer(modifier = Modifier.width(13.dp))
                    Column {
                        // The name is capped at two lines with the default clipping, and a null
                        // name shows as empty text.
                        Text(
                            deviceOrder.productName.orEmpty(),
                            fontSize = pxToSp(R.dimen.text_size_14sp),
                            fontFamily = FontFamily(Font(R.font.font_bold)),
                            maxLines = 2,
                        )
                        // A null serial number still renders the line, with an empty value placed
                        // in the format string.
                        Text(
                            stringResource(R.string.common_serial_number_format, deviceOrder.serialNumber.orEmpty()),
                            fontSize = pxToSp(R.dimen.text_size_12sp),
                            color = colorResource(R.color.ebony_400),
                            overflow = TextOverflow.Ellipsis,
                        )

                        // The postal code gets its "- " prefix after the blank check. For
                        // example, "Hall A", "Metro", "560001" gives "Hall A,
                        // Metro - 560001".
                        val address = listOfNotNull(
                            deviceOrder.locationName?.takeIf { it.isNotBlank() },
                            listOfNotNull(
                                deviceOrder.city?.takeIf { it.isNotBlank() },
                                deviceOrder.postalCode?.takeIf { it.isNotBlank() }
                                    ?.let { detail -> "- $detail" }
                            ).joinToString(" ").takeIf { it.isNotEmpty() },
                        ).takeIf { it.isNotEmpty() }?.joinToString(", ")
                        // When every field is null or blank, the address is null and no address
                        // line is drawn.
                        if (address?.isNotEmpty() == true) {
                            // Uses the same grey secondary style as the serial line above, with
                            // ellipsis overflow.
                            Text(
                                address,
                                fontSize = pxToSp(R.dimen.text_size_12sp),
                                color = colorResource(R.color.ebony_400),
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                }
            }
        }
    }

}
