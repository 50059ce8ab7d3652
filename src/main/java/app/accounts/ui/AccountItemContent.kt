/*
 * Draws one account row: a rounded icon tile, then a column with the account name above an id line
 * that ends in a copy icon. The flag selected switches the tile background and the icon tint
 * between the action colour and two fixed colours. A click on the copy icon runs a
 * CopyAccountIdAction built from this context and account.
 */
package app.accounts.ui

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import app.ui.AppText
import app.ui.LabeledIcon
import app.ui.textSizeResource

import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.orgList.data.network.model.Account

/**
 * Ui of org list item
 * Displays the account name and id of the org item
 */
@Composable
fun AccountItemContent(selected: Boolean, account: Account, context: Context) {
    // Read once and reused for the selected tile fill, the selected icon tint and the copy icon
    // tint, so all three follow one colour resource.
    val actionColor = colorResource(R.color.action_button_color)
    Row(
        Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.size_16dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 48dp tile is clipped to 8dp corners before the background is painted, so the fill
        // follows the rounded shape; when selected, the fill is the action colour at 5% alpha.
        Box(
            Modifier.size(dimensionResource(R.dimen.size_48dp))
                .clip(RoundedCornerShape(dimensionResource(R.dimen.size_8dp)))
                .background(if (selected) actionColor.copy(alpha = 0.05f) else Color(4294309365L)),
            contentAlignment = Alignment.Center
        ) {
            LabeledIcon(
                R.drawable.ic_organization,
                Modifier.size(dimensionResource(R.dimen.size_24dp)),
                colorFilter = ColorFilter.tint(if (selected) actionColor else Color(4288585374L))
            )
        }
        Spacer(Modifier.width(dimensionResource(R.dimen.size_12dp)))
        // Weight 1 gives the text column all the width left after the 48dp tile and the 12dp
        // spacer.
        Column(Modifier.weight(1f)) {
            // toString() is applied directly, so a null name is shown as the text "null".
            AppText(
                account.accountName.toString(),
                color = colorResource(R.color.ebony_950),
                fontSize = textSizeResource(R.dimen.text_size_16sp)
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.size_4dp)))
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.size_6dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The zsid string is the single format argument of account_id_label, so a null
                // zsid is shown as "null" inside that label.
                AppText(
                    stringResource(R.string.account_id_label, account.zsid.toString()),
                    color = colorResource(R.color.ebony_450),
                    fontSize = textSizeResource(R.dimen.text_size_14sp)
                )
                // Keyed on the context and account pair, so recompositions with the same pair
                // reuse one click handler instead of building a new one each time.
                val copyAction = remember(context, account) { CopyAccountIdAction(context, account) }
                LabeledIcon(
                    R.drawable.ic_copy_to_clip_board,
                    Modifier.size(dimensionResource(R.dimen.size_16dp)).clickable(onClick = copyAction),
                    colorFilter = ColorFilter.tint(actionColor)
                )
            }
        }
    }
}
