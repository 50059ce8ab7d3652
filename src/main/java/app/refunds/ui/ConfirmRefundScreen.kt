/*
 * Draws a bottom sheet that confirms a refund, driven by the view model's saveState flow. In any
 * state other than Failed, it shows the refund icon, the amount with its currency and the
 * recipient, plus Cancel and Initiate buttons. Initiate passes viewModel and refundDetail to
 * ConfirmRefundClick, and both buttons are disabled while the state is Saving. On Failed, the same
 * layout switches to a red icon, the error message and a single Done button. On Success, it shows
 * a toast and removes two back stack entries.
 */
package app.refunds.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.refund.create.ConfirmRefundClick
import app.refund.create.ConfirmRefundViewModel
import app.refund.create.RefundSaveState
import app.ui.ActionButton
import app.ui.AppText
import app.ui.FlowerShape
import app.ui.LabeledIcon
import app.ui.VerticalSpacer
import app.ui.showToast
import app.ui.textSizeResource
import androidx.navigation.NavController
import com.zoho.`in`.pay.R
import com.zoho.payments.screens.refunds.navigation.RefundRoutes
import org.koin.compose.viewmodel.koinViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmRefundScreen(
    navController: NavController,
    refundDetail: RefundRoutes.ConfirmRefundScreen,
    viewModel: ConfirmRefundViewModel = koinViewModel()
) {
    // Reading .value here makes the whole screen recompose on each save state change, and
    // collection pauses while the lifecycle is below STARTED.
    val state = viewModel.saveState.collectAsStateWithLifecycle().value
    if (state is RefundSaveState.Success) {
        val context = LocalContext.current
        // Keying on state runs the toast and navigation once for each Success value, not on every
        // recomposition. The two pops leave both this sheet's destination and the entry beneath
        // it.
        LaunchedEffect(state) {
            showToast(context, state.toastMsg)
            navController.popBackStack()
            navController.popBackStack()
        }
    }

    // The remembered DismissAction keeps one instance across recompositions until navController
    // changes. The empty dragHandle removes the default handle.
    ModalBottomSheet(
        onDismissRequest = remember(navController) { DismissAction(navController) },
        containerColor = colorResource(R.color.new_card_bg),
        dragHandle = {},
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VerticalSpacer(R.dimen.size_30dp)

                // Computed once and reused for the icon, the message, the amount block and the
                // buttons, so all four switch together.
                val isFailed = state is RefundSaveState.Failed
                if (isFailed) {
                    // The failure icon uses the resource red at two alphas inside a circle. The
                    // normal icon uses a fixed two-colour gradient in FlowerShape.
                    val redBrush = Brush.linearGradient(
                        listOf(
                            colorResource(R.color.common_red_color).copy(alpha = 0.9f),
                            colorResource(R.color.common_red_color).copy(alpha = 0.75f)
                        )
                    )
                    // Background is applied before padding, so the fill covers the full 75dp while
                    // the icon is inset by 20dp on each side, leaving about 35dp (75 - 2*20).
                    LabeledIcon(
                        id = R.drawable.ic_disputed,
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.size_75dp))
                            .background(redBrush, CircleShape)
                            .padding(dimensionResource(R.dimen.size_20dp)),
                        colorFilter = ColorFilter.tint(colorResource(R.color.white))
                    )
                } else {
                    // These colours are literal values, not resources, so they do not follow
                    // changes to the resource colours.
                    val brush = Brush.linearGradient(
                        listOf(Color(0xFFFF6C30), Color(0xFFFFAF63))
                    )
                    LabeledIcon(
                        id = R.drawable.ic_refund,
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.size_75dp))
                            .background(brush, FlowerShape())
                            .padding(dimensionResource(R.dimen.size_20dp)),
                        colorFilter = ColorFilter.tint(colorResource(R.color.white))
                    )
                }

                VerticalSpacer(R.dimen.size_20dp)

                val textModifier = Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp))
                if (isFailed) {
                    // The cast holds because isFailed was derived from this same state value
                    // within this composition.
                    AppText(
                        text = (state as RefundSaveState.Failed).errorMessage,
                        modifier = textModifier,
                        textAlign = TextAlign.Center,
                        color = colorResource(R.color.ebony_450),
                        fontSize = textSizeResource(R.dimen.text_size_16sp)
                    )
                } else {
                    AppText(
                        text = stringResource(R.string.you_are_issuing_refund),
                        modifier = textModifier,
                        textAlign = TextAlign.Center,
                        color = colorResource(R.color.ebony_500),
                        fontSize = textSizeResource(R.dimen.text_size_16sp)
                    )
                }

                if (!isFailed) {
                    VerticalSpacer(R.dimen.size_10dp)
                    // The amount string is shown as received, joined to the currency by one space,
                    // for example "250.50" and "INR" give "250.50 INR".
                    AppText(
                        text = refundDetail.amount + " " + refundDetail.currency,
                        modifier = textModifier,
                        textAlign = TextAlign.Center,
                        color = colorResource(R.color.cinnabar_450),
                        fontSize = textSizeResource(R.dimen.text_size_19sp)
                    )
                    VerticalSpacer(R.dimen.size_10dp)
                    val email = refundDetail.email
                    val phone = refundDetail.phone
                    // Fall back to e-mail, then phone, when the name is missing or blank
                    val name = if (!refundDetail.name.isNullOrBlank()) refundDetail.name else if (!email.isNullOrBlank()) email else if (!phone.isNullOrBlank()) phone else null
                    // When name, e-mail and phone are all null or blank, name is null and the
                    // recipient line is skipped. For example, a blank name, a null e-mail and
                    // phone "555" show "555".
                    name?.let {
                        AppText(
                            text = stringResource(R.string.to_person, it),
                            modifier = textModifier,
                            textAlign = TextAlign.Center,
                            color = colorResource(R.color.ebony_500),
                            fontSize = textSizeResource(R.dimen.text_size_16sp)
                        )
                    }
                }

                VerticalSpacer(R.dimen.size_30dp)

                // Shadow comes before background, so the elevation is cast from the row bounds
                // behind the card-coloured fill.
                Row(
                    modifier = Modifier
                        .shadow(dimensionResource(R.dimen.size_10dp))
                        .fillMaxWidth(1f)
                        .background(colorResource(R.color.new_card_bg), RectangleShape)
                        .padding(dimensionResource(R.dimen.size_16dp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (isFailed) {
                        // Done is the only child here, so weight 1 stretches it across the row and
                        // the horizontal padding keeps it off the edges.
                        ActionButton(
                            modifier = Modifier.weight(1f).padding(horizontal = dimensionResource(R.dimen.size_16dp)),
                            text = stringResource(R.string.done),
                            containerColor = colorResource(R.color.new_card_bg),
                            borderColor = colorResource(R.color.blue_ribbon_100),
                            onClick = CloseAction(navController)
                        )
                    } else {
                        // Disabled only while the state equals Saving, so the sheet cannot be
                        // cancelled from this button during the request.
                        ActionButton(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.cancel),
                            containerColor = colorResource(R.color.new_card_bg),
                            borderColor = colorResource(R.color.blue_ribbon_100),
                            enabled = (state != RefundSaveState.Saving),
                            onClick = DismissAction(navController)
                        )
                        VerticalSpacer(R.dimen.size_16dp)
                        // A new ConfirmRefundClick is built on each recomposition with the current
                        // viewModel and refundDetail.
                        ActionButton(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.initiate_refund),
                            containerColor = colorResource(R.color.azure_radiance_450),
                            contentColor = colorResource(R.color.primary_button_text_color),
                            enabled = (state != RefundSaveState.Saving),
                            onClick = ConfirmRefundClick(viewModel, refundDetail)
                        )
                    }
                }
            }
        }
    )
}
