/*
 * Renders a card of location details for one device order: a title and divider, the contact name,
 * a one-line location summary, a grey street-level address and an optional phone row. Each address
 * piece is dropped when it is null or blank. A line with nothing left is skipped together with its
 * spacer. City and postal code feed both the summary and the detail line.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.components.BodyText
import app.ui.components.CustomCardView
import app.ui.components.DrawableIcon
import app.ui.components.HorizontalDivider
import app.ui.components.LabelText
import app.ui.components.TitleText
import app.ui.components.vSpace
import app.ui.util.pxToSp
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrderDetails

@Composable
internal fun DeviceLocationCard(
    deviceOrder: DeviceOrderDetails,
) {
    CustomCardView {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.size_16dp)),
        ) {

            TitleText(
                text = stringResource(R.string.location_details),
                fontSize = pxToSp(R.dimen.text_size_15sp),
            )

            vSpace(dimen = R.dimen.size_12dp)
            HorizontalDivider()
            vSpace(dimen = R.dimen.size_12dp)

            // A missing contact or name yields empty text, which is still laid out and followed by
            // its spacer.
            BodyText(
                text = deviceOrder.orderContactInfo?.name.orEmpty(),
                fontSize = pxToSp(R.dimen.text_size_15sp),
            )

            vSpace(dimen = R.dimen.size_12dp)

            // City and postal code are first joined with a space, then appended to the location
            // name with a comma. For example, Hall A, Metro and 560001 give Hall A, Metro 560001.
            // With only the postal code 560001 present, the result is just 560001.
            val locationAddress = listOfNotNull(
                deviceOrder.locationName?.takeIf { it.isNotBlank() },
                listOfNotNull(
                    deviceOrder.city?.takeIf { it.isNotBlank() },
                    deviceOrder.postalCode?.takeIf { it.isNotBlank() }
                ).joinToString(" ").takeIf { it.isNotBlank() },
            ).joinToString(", ")

            // Skipped when every part was null or blank, because joining an empty list gives an
            // empty string.
            if (locationAddress.isNotBlank()) {
                BodyText(
                    text = locationAddress,
                    fontSize = pxToSp(R.dimen.text_size_15sp),
                )
                vSpace(dimen = R.dimen.size_6dp)
            }

            // The dash is added to the postal code after its blank check. For example, 12 Main St,
            // no second line, Metro and 560001 give 12 Main St, Metro, - 560001.
            val detailAddress = listOfNotNull(
                deviceOrder.addressLine1?.takeIf { it.isNotBlank() },
                deviceOrder.addressLine2?.takeIf { it.isNotBlank() },
                deviceOrder.city?.takeIf { it.isNotBlank() },
                deviceOrder.postalCode?.takeIf { it.isNotBlank() }?.let { detail -> "- $detail" }
            )

            // The list is checked rather than the joined text, because every entry that survives
            // is already non-blank.
            if (detailAddress.isNotEmpty()) {
                LabelText(
                    text = detailAddress.joinToString(", "),
                    fontSize = pxToSp(R.dimen.text_size_13sp),
                    color = colorResource(R.color.ebony_500)
                )
                vSpace(dimen = R.dimen.size_8dp)
            }

            // The phone row, icon included, appears only for a non-blank number, which is inserted
            // into the phone_label format string.
            deviceOrder.phoneNumber?.takeIf { it.isNotBlank() }?.let { phone ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    DrawableIcon(
                        R.drawable.ic_phone,
                        Modifier.size(dimensionResource(R.dimen.size_14dp))
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.size_6dp)))
                    LabelText(
                        text = stringResource(R.string.phone_label, phone),
                        fontSize = pxToSp(R.dimen.text_size_13sp),
                        color = colorResource(R.color.ebony_500)
                    )
                }
            }
        }
    }
}
