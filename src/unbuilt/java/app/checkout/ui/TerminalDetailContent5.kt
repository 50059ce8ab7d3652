/*
 * Fills a column scope with the device details section: a heading, a divider and seven label/value
 * rows taken from one TerminalDetail. Every nullable field is replaced by an empty string before
 * it reaches DeviceInfoField. Only the device name row receives onDeviceNameClick, and only the
 * order id row is marked isAccent. All other rows get null and false.
 */
package app.checkout.ui

import androidx.compose.runtime.Composer
import app.ui.AppText
import app.ui.components.EditTextBorder
import app.ui.components.VerticalSpacer
import app.ui.text.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalDetail

/**
 * Holds the detail and the callback so that each invoke draws the same values.
 */
class TerminalDetailContent5(private val detail: TerminalDetail, private val onDeviceNameClick: () -> Unit) :
    (c0.v_2, Composer, Int) -> Unit {

    override fun invoke(
        columnScope: c0.v_2,
        composer: Composer,
        flags: Int
    ): Unit {
        // All drawing happens inside this branch; when composer.B returns false, nothing is
        // emitted and composer.t() runs instead.
        if (composer.B(flags and 1, (flags and 17) != 16)) {
            VerticalSpacer(R.dimen.size_16dp, composer = composer,
                changed = 0, changed1 = 0)
            // The 16dp dimension read here becomes the title's padding through titleModifier, and
            // the title size comes from text_size_16sp.
            val titlePadding = w2.d_2.a(composer, R.dimen.size_16dp)
            val titleModifier = c0.m2_2.h(q1.j_2.a_2.a, titlePadding, 0.0f, 2)
            val title = w2.g_2.b(composer, R.string.device_detail)
            val titleSize = textSizeResource(composer, R.dimen.text_size_16sp)
            AppText.heading(title, titleModifier, null, 0L, n3.u_2(titleSize), 0, composer, 0, 236)
            VerticalSpacer(R.dimen.size_12dp, composer = composer,
                changed = 0, changed1 = 0)
            EditTextBorder(null,
                0.0f,
                0L,
                composer,
                0,
                7)
            VerticalSpacer(R.dimen.size_4dp, composer = composer,
                changed = 0, changed1 = 0)
            // Rows are emitted in a fixed order: device id, device name, merchant id, model, order
            // id, last synced, ordered by.
            DeviceInfoField(
                label = w2.g_2.b(composer,
                R.string.device_id),
                value = detail.tid ?: "",
                isAccent = false,
                onEditClick = null,
                composer = composer,
                changed = 0,
                changed1 = 12
            )
            // This is the one row given an edit callback, and its isAccent stays false.
            DeviceInfoField(
                label = w2.g_2.b(composer,
                R.string.device_name),
                value = detail.name ?: "",
                isAccent = false,
                onEditClick = onDeviceNameClick,
                composer = composer,
                changed = 0,
                changed1 = 4
            )
            DeviceInfoField(
                label = w2.g_2.b(composer,
                R.string.merchant_id),
                value = detail.mid ?: "",
                isAccent = false,
                onEditClick = null,
                composer = composer,
                changed = 0,
                changed1 = 12
            )
            DeviceInfoField(
                label = w2.g_2.b(composer,
                R.string.model),
                value = detail.terminalTypeFormatted ?: "",
                isAccent = false,
                onEditClick = null,
                composer = composer,
                changed = 0,
                changed1 = 12
            )
            // This is the one row with isAccent true, and its changed values differ from those of
            // every other row.
            DeviceInfoField(
                label = w2.g_2.b(composer,
                R.string.order_id),
                value = detail.deviceOrderId ?: "",
                isAccent = true,
                onEditClick = null,
                composer = composer,
                changed = 384,
                changed1 = 8
            )
            DeviceInfoField(
                label = w2.g_2.b(composer,
                R.string.last_synced_on),
                value = detail.lastSyncUpTimeFormatted ?: "",
                isAccent = false,
                onEditClick = null,
                composer = composer,
                changed = 0,
                changed1 = 12
            )
            // createdBy can be null, so a missing creator and a creator without a name both give
            // an empty value.
            DeviceInfoField(
                label = w2.g_2.b(composer,
                R.string.ordered_by),
                value = detail.createdBy?.name ?: "",
                isAccent = false,
                onEditClick = null,
                composer = composer,
                changed = 0,
                changed1 = 12
            )
            // The closing 8dp spacer follows the last row.
            VerticalSpacer(R.dimen.size_8dp, composer = composer,
                changed = 0, changed1 = 0)
        } else {
            composer.t()
        }
    }

}
