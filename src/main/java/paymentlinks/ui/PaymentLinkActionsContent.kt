/*
 * Lays out the action row for one payment link inside a flow row. The share and edit buttons split
 * the row width equally, while the email button and the overflow menu are fixed-size icons. Each
 * control has its own flag, so any subset may appear. The caller owns cancelDialogState, and this
 * class both reads and writes it, so the caller sees whether the menu is open and can reset it.
 */
package paymentlinks.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.`in`.pay.R
import app.ui.ActionButton
import app.ui.DropdownItem
import app.ui.ItemDropdownMenu
import config.AppConfig

/**
 * Share needs a non-null link, edit and cancel need an editable (active) link and payment link
 * edit permission, and email needs showEmail. Any of them may be absent.
 */
@OptIn(ExperimentalLayoutApi::class)
class PaymentLinkActionsContent(
    private val paymentLink: String?,
    private val context: Context,
    private val onEdit: () -> Unit,
    private val showEmail: Boolean,
    private val onEmail: () -> Unit,
    private val cancelDialogState: MutableState<Boolean>,
    private val onCancel: () -> Unit,
    private val canEdit: Boolean = true
) {
    /**
     * Takes the flow row scope as a parameter so the weighted modifiers can be built with it, so
     * it must be called from inside a FlowRow content block.
     */
    @Composable
    operator fun invoke(
        p1: FlowRowScope
    ) {
        // The share action gets the link string itself as the text to share, so a null link leaves
        // nothing to share and the button is skipped.
        if (paymentLink != null) {
            //Share
            ActionButton(
                text = stringResource(id = R.string.share_link),
                modifier = with(p1) { Modifier.weight(1f) },
                containerColor = colorResource(id = R.color.new_card_bg),
                borderColor = colorResource(id = R.color.blue_ribbon_100),
                iconModifier =
                    Modifier.size(dimensionResource(id = R.dimen.size_22dp)),
                shape =
                    MaterialTheme.shapes.small,
                icon = R.drawable.ic_share,
                contentColor = colorResource(id = R.color.ebony_950),
                onClick = ShareTextAction(context = context, text = paymentLink))
        }

        // Both the constructor flag and the app-wide permission must hold, and a null anywhere in
        // the permission chain counts as false because of the == true check.
        if (canEdit && AppConfig.appMeta?.permission?.paymentLinks?.canEdit == true) {
            // Edit link button
            ActionButton(
                text = stringResource(id = R.string.edit_link),
                modifier = with(p1) { Modifier.weight(1f) },
                containerColor = colorResource(id = R.color.new_card_bg),
                borderColor = colorResource(id = R.color.blue_ribbon_100),
                iconModifier =
                    Modifier.size(dimensionResource(id = R.dimen.size_20dp)),
                shape =
                    MaterialTheme.shapes.small,
                icon = R.drawable.ic_edit,
                contentColor = colorResource(id = R.color.ebony_950),
                onClick = onEdit)
        }
        // Empty text on a fixed 48dp square makes this an icon-only button that takes no share of
        // the row weight.
        if (showEmail) {
            ActionButton(
                text = "",
                modifier = Modifier.size(dimensionResource(id = R.dimen.size_48dp)),
                containerColor = colorResource(id = R.color.new_card_bg),
                borderColor = colorResource(id = R.color.blue_ribbon_100),
                iconModifier = Modifier.size(dimensionResource(id = R.dimen.size_22dp)),
                icon = R.drawable.ic_email,
                shape = MaterialTheme.shapes.small,
                contentColor = colorResource(id = R.color.black),
                onClick = onEmail
            )
        }

        // Same gate as the edit button, so edit and cancel always appear or disappear together.
        if (canEdit && AppConfig.appMeta?.permission?.paymentLinks?.canEdit == true) {
            // The Box groups the overflow icon and its dropdown in one parent.
            Box {
                // Cancel link button
                IconButton(
                    modifier = Modifier.size(dimensionResource(id = R.dimen.size_48dp)),
                    onClick = {
                        cancelDialogState.value = true
                    }) { Icon(Icons.Default.MoreVert, contentDescription = null) }

                // The menu is composed only while the flag is true and is always passed expanded =
                // true, so cancelDialogState alone decides whether it is open or closed.
                if (cancelDialogState.value) {
                    // Choosing the single item closes the menu before calling onCancel, and
                    // dismissing only closes it, so either way the flag goes back to false.
                    ItemDropdownMenu(
                        expanded = true,
                        dropdownMenuItems =
                            listOf(
                                DropdownItem(
                                    text = stringResource(id = R.string.cancel_link),
                                    onClick = {
                                        cancelDialogState.value = false
                                        onCancel()
                                    })),
                        dismissMenu = {
                            cancelDialogState.value = false
                        }
                    )
                }
            }
        }
    }
}
