/*
 * Renders the device details section as a flat sequence of composables: a heading, a divider, then
 * seven label/value rows built by DeviceInfoField from one TerminalDetail. Every nullable field
 * falls back to an empty string, so a row is drawn even when its value is missing. The single
 * callback goes only to the device name row, and that row's whole width becomes tappable.
 */
package app.checkout.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.AppText
import app.ui.EditTextBorder
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalDetail

/**
 * The device details card: id, name (editable), merchant id, model, order id, last sync and who
 * ordered it.
 */
@Composable
internal fun DeviceDetailSection(detail: TerminalDetail, onDeviceNameClick: () -> Unit) {
    VerticalSpacer(R.dimen.size_16dp)
    AppText(stringResource(R.string.device_detail), Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp)),
        fontSize = textSizeResource(R.dimen.text_size_16sp), fontWeight = FontWeight.SemiBold)
    VerticalSpacer(R.dimen.size_12dp)
    EditTextBorder()
    VerticalSpacer(R.dimen.size_4dp)
    // Rows appear in this fixed order, each label from a string resource and each value from one
    // TerminalDetail property.
    DeviceInfoField(stringResource(R.string.device_id), detail.tid ?: "")
    // This is the only row that passes onEditClick. The other rows have nothing to edit.
    DeviceInfoField(stringResource(R.string.device_name), detail.name ?: "", onEditClick = onDeviceNameClick)
    DeviceInfoField(stringResource(R.string.merchant_id), detail.mid ?: "")
    DeviceInfoField(stringResource(R.string.model), detail.terminalTypeFormatted ?: "")
    DeviceInfoField(stringResource(R.string.order_id), detail.deviceOrderId ?: "")
    DeviceInfoField(stringResource(R.string.last_synced_on), detail.lastSyncUpTimeFormatted ?: "")
    // createdBy may itself be null, so the value is an empty string both when there is no creator
    // and when the creator has no name.
    DeviceInfoField(stringResource(R.string.ordered_by), detail.createdBy?.name ?: "")
    VerticalSpacer(R.dimen.size_8dp)
}

/**
 * One label and value row; with onEditClick the value is tappable (accent coloured).
 */
@Composable
private fun DeviceInfoField(label: String, value: String, onEditClick: (() -> Unit)? = null) {
    // Clickable is applied before padding, so the tap area includes the padded space; without
    // onEditClick the modifier passes through unchanged.
    Row(
        Modifier.fillMaxWidth()
            .let { if (onEditClick != null) it.clickable(onClick = onEditClick) else it }
            .padding(horizontal = dimensionResource(R.dimen.size_16dp), vertical = dimensionResource(R.dimen.size_8dp))
    ) {
        AppText(label, Modifier.weight(1f), colorResource(R.color.ebony_500), textSizeResource(R.dimen.text_size_14sp))
        // Label and value both take weight 1f and split the row width in half; the value gets
        // azure_radiance_450 only when it is editable.
        AppText(value, Modifier.weight(1f),
            colorResource(if (onEditClick != null) R.color.azure_radiance_450 else R.color.ebony_950),
            textSizeResource(R.dimen.text_size_14sp))
    }
}
