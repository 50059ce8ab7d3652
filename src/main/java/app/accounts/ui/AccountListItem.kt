/*
 * Renders the account at one list position as a clickable card, and a click on the card runs a
 * SelectOrgAction that carries the screen's loading, error and done flags and its callback. The
 * account's zsid is compared with the account manager's orgId. That match drives the card styling
 * and the selected flag passed to AccountItemContent, and it decides whether the badge is drawn.
 */
package app.accounts.ui

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import app.ui.CardLayoutUtils
import app.ui.LabeledIcon

import com.zoho.`in`.pay.R
import com.zoho.payments.AppDelegate
import com.zoho.payments.zplibrary.orgList.data.network.model.Account

import kotlinx.coroutines.CoroutineScope

/**
 * One entry of accounts, by index. The entry of the current org gets the tinted border, the
 * tinted card and the tick badge.
 */
@Composable
fun AccountListItem(
    accounts: List<Account>,
    index: Int,
    context: Context,
    scope: CoroutineScope,
    callback: (Boolean) -> Unit,
    isLoading: MutableState<Boolean>,
    hasError: MutableState<Boolean>,
    isDone: MutableState<Boolean>,
) {
    // index must lie within accounts, or this throws IndexOutOfBoundsException before anything is
    // drawn.
    val account = accounts[index]
    // Read again on every recomposition from the global account manager, so a change of orgId only
    // shows after something recomposes this item.
    val isCurrentAccount = account.zsid == AppDelegate.mInstance.accountManager.orgId
    val actionColor = colorResource(R.color.action_button_color)
    // A Box is used so the badge can be aligned over the card's top-end corner; the 8dp padding
    // sits outside the card.
    Box(Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.size_8dp))) {
        // The three state holders are not keys, so replacing only them does not rebuild the action.
        val selectAction = remember(context, account, scope, callback) {
            SelectOrgAction(context, account, scope, isLoading, callback, hasError, isDone)
        }
        // Non-current cards still get a 2dp border, in Color.Transparent, so only the border
        // colour depends on isCurrentAccount.
        CardLayoutUtils.CustomCard(
            Modifier.fillMaxWidth().clickable(onClick = selectAction).border(
                dimensionResource(R.dimen.size_2dp),
                if (isCurrentAccount) actionColor.copy(alpha = 0.5f) else Color.Transparent,
                RoundedCornerShape(dimensionResource(R.dimen.size_12dp))
            ),
            if (isCurrentAccount) actionColor.copy(alpha = 0.05f) else colorResource(R.color.new_card_bg),
        ) {
            AccountItemContent(isCurrentAccount, account, context)
        }
        if (isCurrentAccount) {
            // The corner radii are top-start 0, top-end 10dp, bottom-end 0 and bottom-start 60dp,
            // which gives the 40dp badge one large curve facing into the card.
            val noCorner = dimensionResource(R.dimen.size_0dp)
            Box(
                Modifier.align(Alignment.TopEnd).size(dimensionResource(R.dimen.size_40dp))
                    .clip(RoundedCornerShape(noCorner, dimensionResource(R.dimen.size_10dp), noCorner, dimensionResource(R.dimen.size_60dp)))
                    .background(actionColor),
                contentAlignment = Alignment.Center
            ) {
                // The 20dp tick is moved 4dp right and 4dp up from the badge centre, toward the
                // card's corner.
                LabeledIcon(
                    R.drawable.ic_tick,
                    Modifier.size(dimensionResource(R.dimen.size_20dp))
                        .offset(dimensionResource(R.dimen.size_4dp), -dimensionResource(R.dimen.size_4dp)),
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
        }
    }
}
