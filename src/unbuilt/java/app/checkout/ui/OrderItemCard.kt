/*
 * Builds one row of an order card as a composable function object that takes a scope, the Composer
 * and a change mask. A 72dp bordered box with a POS icon sits on the left. A weighted column fills
 * the rest with an optional status badge, the item name, the amount beside a quantity label, and a
 * clickable link that calls onBreakupClick. The line item is preferred for name, amount and
 * quantity, and the device order or defaults are used when it is null.
 */
package app.checkout.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.resources.textSizeResource
import app.ui.AppText
import app.ui.LabelText
import app.ui.LabeledIcon
import app.ui.SecondaryText
import app.ui.VerticalSpacer
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrderDetails
import com.zoho.payments.zplibrary.posTerminal.domain.model.LineItem

/**
 * Content of one order card: device icon on the left; on the right an optional
 * status badge, the item name, the amount with the quantity, and a "view breakup" link.
 */
class OrderItemCard(
    private val deviceOrder: DeviceOrderDetails,
    private val lineItem: LineItem?,
    private val onBreakupClick: () -> Unit,
) : (c0.v_2, Composer, Int) -> Unit {
    @Composable
    override fun invoke(scope: c0.v_2, resources: Composer, changed: Int) {
        // Bits 0x11 of changed equal 16 only when Compose reports the parameters unchanged. For
        // example, changed = 16 gives 16 and lets the Composer skip, while changed = 17 gives 17
        // and counts as changed.
        if (resources.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.size_16dp)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Background and border read the same shape value, so the fill and the 1dp outline
                // follow one contour.
                Box(
                    modifier = Modifier.size(dimensionResource(R.dimen.size_72dp))
                        .background(colorResource(R.color.create_pl_bg), z0.kc_2.a_5.current.b)
                        .border(
                            BorderStroke(dimensionResource(R.dimen.size_1dp), colorResource(R.color.edit_text_border)),
                            z0.kc_2.a_5.current.b,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    LabeledIcon(
                        icon = R.drawable.ic_android_pos,
                        modifier = Modifier.size(dimensionResource(R.dimen.size_52dp)),
                    )
                }
                Spacer(Modifier.width(dimensionResource(R.dimen.size_12dp)))
                // weight(1f) gives the column all the width left after the 72dp box and the 12dp
                // spacer.
                Column(modifier = Modifier.weight(1f)) {
                    // takeUnless drops null, empty and blank raw statuses, so the badge and its
                    // 8dp spacer appear together or not at all. The badge gets status, or an empty
                    // string when that is null.
                    deviceOrder.rawStatus.takeUnless { it.isNullOrBlank() }?.let { status ->
                        // Status badge above the item name, only when a status is present.
                        OrderStatusBadge(
                            status = deviceOrder.status.orEmpty(),
                            rawStatus = status,
                        )
                        VerticalSpacer(R.dimen.size_8dp)
                    }
                    // Name is preferred over title. With a null line item, or with both name and
                    // title null, the text becomes empty.
                    val itemName = lineItem?.name ?: lineItem?.title.orEmpty()
                    LabelText(
                        text = itemName,
                        fontSize = textSizeResource(R.dimen.text_size_15sp),
                        color = colorResource(R.color.ebony_950),
                    )
                    VerticalSpacer(R.dimen.size_4dp)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The line item's amount is used first, then the device order's, then an
                        // empty string.
                        AppText(
                            text = (lineItem?.amount ?: deviceOrder.amount).orEmpty(),
                            fontSize = textSizeResource(R.dimen.text_size_15sp),
                        )
                        // Quantity defaults to 1 when the line item or its quantity is null. The
                        // text then goes through nk.y_2.G with 2 before it fills qty_label.
                        SecondaryText(
                            text = stringResource(
                                R.string.qty_label,
                                nk.y_2.G(2, (lineItem?.quantity ?: 1).toString()),
                            ),
                            fontSize = textSizeResource(R.dimen.text_size_14sp),
                            color = colorResource(R.color.ebony_500),
                        )
                    }
                    VerticalSpacer(R.dimen.size_8dp)
                    // The clickable modifier covers the whole row, so tapping either the text or
                    // the arrow calls onBreakupClick.
                    Row(
                        modifier = Modifier.clickable { onBreakupClick() },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        LabelText(
                            text = stringResource(R.string.view_breakup),
                            fontSize = textSizeResource(R.dimen.text_size_14sp),
                            color = colorResource(R.color.order_detail_blue_text),
                        )
                        Spacer(Modifier.width(dimensionResource(R.dimen.size_4dp)))
                        LabeledIcon(
                            icon = R.drawable.ic_arrow_right,
                            modifier = Modifier.size(dimensionResource(R.dimen.size_8dp)),
                            tint = ColorFilter.tint(colorResource(R.color.order_detail_blue_text)),
                        )
                    }
                }
            }
        } else {
            // Skipping still has to close the group so the Composer stays aligned with its stored
            // slots.
            resources.skipToGroupEnd()
        }
    }
}
