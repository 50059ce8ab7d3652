/*
 * Draws one device order as column-scoped content. A full-width vertical node holds a header node
 * with the net amount and status, then the order id and a created-by line, then a footer node with
 * the contact, location and creation time, with spacers between the parts. The three layout nodes
 * are opened and closed by hand on the composer, so each startReusableNode needs its own endNode
 * in nesting order: the header closes before the order id, and the footer and the outer column
 * close together at the end.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.posTerminal.domain.model.ContactInfo
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrder
import components.TauText
import components.TauTitleText
import components.VerticalSpacer
import theme.textSizeResource

class DeviceOrderCard(val order: DeviceOrder) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(receiver: ColumnScope, composer: Composer, changed: Int) {
        // The body runs when this test is true, or when shouldExecute decides to run it anyway.
        // With changed = 16, 16 and 17 is 16, so the test is false and the composer may skip. With
        // changed = 0 or 17 the result is 0 or 17, so the test is true.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            // This spacing is read from R.dimen.size_16dp and reused as horizontal padding for the
            // header node, the order id and the created-by line.
            val spacing = w2.d_2.a(composer, R.dimen.size_16dp)
            val paddedModifier = Modifier.padding(horizontal = spacing)
            VerticalSpacer(
                size = R.dimen.size_16dp,
                composer = composer,
                flags = 0,
                defaults = 0,
            )
            val columnModifier = Modifier.fillMaxWidth(1.0f)
            // The column's policy, key hash, composition locals and materialized modifier are all
            // read at this composer position before startReusableNode. They are then written into
            // the node once it exists.
            val columnPolicy = c0.s_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val columnHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = q1.i_2.c(composer, columnModifier)
            // The same node factory is reused below for the header node and the footer node.
            val nodeFactory = q2.g_2.a_2.b_4
            if (composer.applier !is Applier<*>) {
                androidx.compose.runtime.m_2.b()
            }
            composer.startReusableNode()
            // While inserting, on the first composition of this position, a fresh node is created;
            // otherwise the node from the previous composition is reused and only updated.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = q2.g_2.a_2.f_4
            // The captured values are applied to the node in this fixed order before any child is
            // emitted. Children emitted after this point belong to the node until its endNode.
            androidx.compose.runtime.n5_2.c(composer, setMeasurePolicy, columnPolicy)
            val setCompositionLocals = q2.g_2.a_2.e_4
            androidx.compose.runtime.n5_2.c(composer, setCompositionLocals, columnLocals)
            val setKeyHash = q2.g_2.a_2.g
            androidx.compose.runtime.n5_2.a(composer, columnHash, setKeyHash)
            val updateNode = q2.g_2.a_2.h
            androidx.compose.runtime.n5_2.b(composer, updateNode)
            val setModifier = q2.g_2.a_2.d_4
            androidx.compose.runtime.n5_2.c(composer, setModifier, columnMaterialized)
            val rowArrangement = Arrangement.Start
            val rowAlignment = Alignment.CenterVertically
            // The header node is laid out with Arrangement.Start and Alignment.CenterVertically,
            // and paddedModifier sets its outer padding.
            val headerPolicy = c0.y2_2.a(rowArrangement, rowAlignment, composer, 48)
            val headerHash = composer.compositeKeyHashCode.hashCode()
            val headerLocals = composer.currentCompositionLocalMap
            val headerMaterialized = q1.i_2.c(composer, paddedModifier)
            if (composer.applier !is Applier<*>) {
                androidx.compose.runtime.m_2.b()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.n5_2.c(composer, setMeasurePolicy, headerPolicy)
            androidx.compose.runtime.n5_2.c(composer, setCompositionLocals, headerLocals)
            androidx.compose.runtime.n5_2.a(composer, headerHash, setKeyHash)
            androidx.compose.runtime.n5_2.b(composer, updateNode)
            androidx.compose.runtime.n5_2.c(composer, setModifier, headerMaterialized)
            // Each nullable order field falls back to an empty string, so a missing value still
            // emits its text element and the card keeps its structure.
            val netAmount = order.netAmountFormatted ?: ""
            val netAmountSize = textSizeResource(composer, R.dimen.text_size_20sp)
            TauTitleText(netAmount, null, null, 0L, netAmountSize, 0, composer, 0, 238)
            VerticalSpacer(
                size = R.dimen.size_6dp,
                composer = composer,
                flags = 0,
                defaults = 0,
            )
            val status = order.orderStatus ?: ""
            val statusSize = textSizeResource(composer, R.dimen.text_size_15sp)
            TauText(
                status, null, null, w2.a_2.a(composer, R.color.ebony_500), statusSize, null, null, 0, 0,
                null, composer, 0, 998,
            )
            // Closes the header node; the spacer and texts that follow are children of the outer
            // column again.
            composer.endNode()
            VerticalSpacer(
                size = R.dimen.size_8dp,
                composer = composer,
                flags = 0,
                defaults = 0,
            )
            val deviceOrderId = order.deviceOrderId ?: ""
            val deviceOrderIdSize = textSizeResource(composer, R.dimen.text_size_15sp)
            TauText(
                deviceOrderId, paddedModifier, null, w2.a_2.a(composer, R.color.ebony_950), deviceOrderIdSize, null,
                null, 0, 0, null, composer, 0, 996,
            )
            VerticalSpacer(
                size = R.dimen.size_6dp,
                composer = composer,
                flags = 0,
                defaults = 0,
            )
            val createdBy: ContactInfo? = order.createdBy
            val createdByName = createdBy?.name
            // A null createdBy and a null name both give an empty string as the format argument,
            // so the created-by label is still shown, with no name in it.
            val createdByText = w2.g_2.a(R.string.created_by_label, arrayOf<Any>(createdByName ?: ""), composer)
            val createdBySize = textSizeResource(composer, R.dimen.text_size_14sp)
            TauText(
                createdByText, paddedModifier, null, w2.a_2.a(composer, R.color.ebony_500), createdBySize, null,
                null, 0, 0, null, composer, 0, 996,
            )
            VerticalSpacer(
                size = R.dimen.size_10dp,
                composer = composer,
                flags = 0,
                defaults = 0,
            )
            // The footer is full width, with end and bottom padding read from R.dimen.size_16dp;
            // its start edge gets none.
            val footerModifier = Modifier.fillMaxWidth(1.0f).padding(
                end = w2.d_2.a(composer, R.dimen.size_16dp),
                bottom = w2.d_2.a(composer, R.dimen.size_16dp),
            )
            val footerPolicy = c0.y2_2.a(rowArrangement, rowAlignment, composer, 48)
            val footerHash = composer.compositeKeyHashCode.hashCode()
            val footerLocals = composer.currentCompositionLocalMap
            val footerMaterialized = q1.i_2.c(composer, footerModifier)
            if (composer.applier !is Applier<*>) {
                androidx.compose.runtime.m_2.b()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.n5_2.c(composer, setMeasurePolicy, footerPolicy)
            androidx.compose.runtime.n5_2.c(composer, setCompositionLocals, footerLocals)
            androidx.compose.runtime.n5_2.a(composer, footerHash, setKeyHash)
            androidx.compose.runtime.n5_2.b(composer, updateNode)
            androidx.compose.runtime.n5_2.c(composer, setModifier, footerMaterialized)
            val contactPerson = order.contactPerson ?: ""
            // The contact person is the label and the location name is the value; each falls back
            // to an empty string when null.
            OrderInfoRow(
                label = contactPerson,
                value = order.locationName ?: "",
                modifier = null,
                composer = composer,
                flags = 0,
            )
            VerticalSpacer(
                size = R.dimen.size_8dp,
                composer = composer,
                flags = 0,
                defaults = 0,
            )
            // The bullet is always prefixed: a created time of 10:30 becomes "• 10:30", and a null
            // one leaves just "• ".
            val createdTime = "• ".plus(order.createdTime ?: "")
            val createdTimeSize = textSizeResource(composer, R.dimen.text_size_13sp)
            TauText(
                createdTime, null, null, w2.a_2.a(composer, R.color.ebony_500), createdTimeSize, null, null, 0, 0,
                null, composer, 0, 998,
            )
            // The first endNode closes the footer and the second closes the outer column; dropping
            // either would leave content emitted after this card nested inside its nodes.
            composer.endNode()
            composer.endNode()
        } else {
            // When skipped, the composer jumps past this group and the nodes emitted in the last
            // run stay as they were.
            composer.skipToGroupEnd()
        }
    }
}
