/*
 * Builds the app's dialog composables on top of Material 3 BasicAlertDialog and AlertDialog.
 * DialogScaffold draws a card with a coloured title header and a subtitle. ConfirmDialog fills the
 * scaffold's trailing slot with a row of two DialogTextButton actions, and ButtonDialog fills it
 * with a single ActionButton. InfoDialog, ProgressDialog and ActionDialog compose nothing unless
 * their flag is true, so the caller owns visibility, while MessageDialog keeps its own remembered
 * flag. Dismissal rules come from DialogProperties, which each dialog either builds itself or
 * takes from the caller.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.zoho.`in`.pay.R

/**
 * Declared on RowScope so it can use weight. Each button gets weight 0.1f, so two buttons in one
 * Row split the weighted width equally, half each. Padding comes before weight in the chain, so
 * the 5dp gap on each side sits inside that share.
 */
@Composable
private fun RowScope.DialogTextButton(
    textColor: Color,
    yesBtnText: String,
    yesButtonColor: Color,
    onYesClick: () -> Unit
) {
    // The yes-prefixed parameter names are used for every button, including the cancel and
    // negative buttons that InfoDialog and ConfirmDialog pass in.
    ActionButton(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.size_5dp))
            .weight(0.1f),
        text = yesBtnText,
        contentColor = textColor,
        containerColor = yesButtonColor,
        onClick = onYesClick
    )
}

/**
 * Dialog shell: a coloured header with title and icon, then the subtitle and, under it,
 * caller-supplied trailing content. Back press and outside-tap dismissal follow properties.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DialogScaffold(
    modifier: Modifier,
    properties: DialogProperties,
    color: Color,
    title: String,
    subtitle: String,
    icon: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
    trailing: @Composable () -> Unit
) {
    // onDismissRequest fires on back press or an outside tap only when the matching flag in
    // properties is true. The dialog stays on screen until the caller stops composing it.
    BasicAlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        properties = properties
    ) {
        // A single shape is shared so the header background below can copy it with square bottom
        // corners, which keeps the header's top corners matched to the card's 14dp rounding.
        val dialogShape = RoundedCornerShape(CornerSize(DimenResources.dimenDpResource(R.dimen.size_14dp)))
        AuxiliaryComponentStyle {
            // wrapContentSize lets the card size to its content. clipToBounds clips to the
            // rectangular bounds, not to the rounded shape, so the header's rounding comes from
            // its own background shape.
            Card(
                shape = dialogShape,
                backgroundColor = ColorResources.primaryDarkColor(),
                modifier = Modifier
                    .padding(
                        horizontal = DimenResources.dimenDpResource(R.dimen.size_15dp)
                    )
                    .wrapContentSize()
                    .clipToBounds(),
            ) {
                Column {
                    // Background is applied before padding, so the caller's colour also fills the
                    // 14dp by 11dp padding around the title. The square bottom corners make the
                    // header meet the body below flush.
                    LabeledTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = color,
                                shape = dialogShape.copy(
                                    bottomStart = ZeroCornerSize,
                                    bottomEnd = ZeroCornerSize
                                )
                            )
                            .padding(
                                horizontal = DimenResources.dimenDpResource(R.dimen.size_14dp),
                                vertical = DimenResources.dimenDpResource(R.dimen.size_11dp)
                            ),
                        text = title,
                        style = TextStyle(
                            fontSize = DimenResources.dimenSpResource(R.dimen.size_18sp),
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        // requiredSize forces the icon slot to exactly 18dp whatever constraints
                        // arrive, so any icon content is laid out in that fixed box.
                        Box(
                            Modifier
                                .padding(
                                    horizontal = DimenResources.dimenDpResource(R.dimen.size_10dp)
                                )
                                .requiredSize(DimenResources.dimenDpResource(R.dimen.size_18dp))
                        ) {
                            icon()
                        }
                    }
                    // The subtitle takes the full width, with trailing under it: a trailing row
                    // that fills the width (ConfirmDialog's buttons) left a subtitle beside it none.
                    Column {
                        // The subtitle has only 10dp of horizontal padding and no vertical
                        // padding, so spacing above and below it comes from the header and from
                        // whatever trailing draws.
                        LabeledTextField(
                            text = subtitle,
                            style = TextStyle(
                                fontSize = DimenResources.dimenSpResource(R.dimen.size_16sp),
                                fontWeight = FontWeight.Medium
                            ),
                            modifier = Modifier
                                .padding(
                                    horizontal = DimenResources.dimenDpResource(R.dimen.size_10dp),
                                )
                        )
                        // trailing is emitted last in this Column, so whatever it composes stacks
                        // beneath the subtitle.
                        trailing()
                    }
                }
            }
        }
    }
}

/**
 * Shows an [InfoDialog] for [message] that hides itself once dismissed or confirmed.
 */
@Composable
fun MessageDialog(
    message: String,
    showButton: Boolean = true,
    onDismissRequest: () -> Unit = {}
) {
    // remember keeps the flag across recompositions, starting at true. Once it is set to false,
    // the dialog stays hidden for as long as this call site stays composed, and a new message does
    // not reopen it.
    val showDialog = remember { mutableStateOf(true) }
    if (showDialog.value) {
        // Back press, an outside tap and InfoDialog's Cancel button, which is wired to
        // onDismissRequest, only hide the dialog. The caller's onDismissRequest runs only from
        // onConfirm.
        InfoDialog(
            message = message,
            showButton = showDialog.value,
            dismissable = true,
            onDismissRequest = { showDialog.value = false },
            onConfirm = {
                showDialog.value = false
                onDismissRequest()
            }
        )
    }
}

/**
 * title labels the confirm button and defaults to the common OK string. Cancel calls the same
 * onDismissRequest used for back press and outside taps, so callers cannot tell those apart.
 * usePlatformDefaultWidth = false leaves the width to the content instead of the platform dialog
 * width.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InfoDialog(
    message: String,
    showButton: Boolean,
    title: String = stringResource(id = R.string.android_common_ok),
    dismissable: Boolean = true,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit = {}
) {
    // Nothing is composed when showButton is false, so it acts as the visibility flag for the
    // whole dialog.
    if (showButton) {
        BasicAlertDialog(
            onDismissRequest = { onDismissRequest() },
            properties = DialogProperties(
                dismissOnBackPress = dismissable,
                dismissOnClickOutside = dismissable,
                usePlatformDefaultWidth = false
            )
        ) {
            // BasicAlertDialog adds no surface of its own, so this Column's message and buttons
            // draw with no background or shape behind them.
            Column {
                LabeledTextField(
                    text = message,
                    style = TextStyle(
                        fontSize = DimenResources.dimenSpResource(R.dimen.size_16sp),
                        fontWeight = FontWeight.Medium
                    )
                )
                // Both children are weighted, so they take the row's free width between them.
                // Start padding is 10dp, and the end has nothing beyond each button's own 5dp.
                Row(
                    modifier = Modifier
                        .fillColumn()
                        .padding(start = DimenResources.dimenDpResource(id = R.dimen.size_10dp)),
                    horizontalArrangement = Arrangement.End,
                ) {
                    // Confirm is emitted first, so it sits left of Cancel. It uses primary
                    // colours, while Cancel uses white text on itemSelectedColor.
                    DialogTextButton(
                        yesBtnText = title,
                        textColor = ColorResources.primaryColor(),
                        yesButtonColor = ColorResources.primaryLightColor(),
                        onYesClick = onConfirm
                    )
                    DialogTextButton(
                        yesBtnText = stringResource(id = R.string.android_common_cancel),
                        textColor = Color.White,
                        yesButtonColor = ColorResources.itemSelectedColor(),
                        onYesClick = onDismissRequest
                    )
                }
            }
        }
    }
}

/**
 * properties defaults to DialogProperties(), which allows both back-press and outside-tap
 * dismissal. Both are routed to onDismissRequest, not onNegativeClick.
 */
@Composable
fun ConfirmDialog(
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
    color: Color,
    title: String,
    message: String,
    icon: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
    positiveTextButton: String,
    negativeTextButton: String,
    onPositiveClick: Click,
    onNegativeClick: Click,
) {
    // message becomes the scaffold's subtitle, and the button row is passed as trailing so it
    // lands under it.
    DialogScaffold(
        icon = icon,
        title = title,
        subtitle = message,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        properties = properties,
        color = color,
        trailing = {
            Row(
                modifier = Modifier
                    .fillColumn()
                    .padding(start = DimenResources.dimenDpResource(id = R.dimen.size_10dp)),
                horizontalArrangement = Arrangement.End,
            ) {
                // The positive button comes first and reuses InfoDialog's confirm colours, and the
                // negative button reuses its cancel colours.
                DialogTextButton(
                    yesBtnText = positiveTextButton,
                    textColor = ColorResources.primaryColor(),
                    yesButtonColor = ColorResources.primaryLightColor(),
                    onYesClick = onPositiveClick
                )
                DialogTextButton(
                    yesBtnText = negativeTextButton,
                    textColor = Color.White,
                    yesButtonColor = ColorResources.itemSelectedColor(),
                    onYesClick = onNegativeClick
                )
            }
        }
    )

}

/**
 * Dialog with a single action button beside the message; properties has no
 * default here, unlike ConfirmDialog.
 */
@Composable
fun ButtonDialog(
    modifier: Modifier = Modifier,
    properties: DialogProperties,
    color: Color,
    title: String,
    message: String,
    icon: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
    buttonText: String,
    onButtonClick: Click
) {
    // The single button has no weight, so it keeps its content width. It sits under the subtitle
    // in the scaffold's Column, aligned to the start edge by default.
    DialogScaffold(
        modifier = modifier,
        properties = properties,
        title = title,
        subtitle = message,
        icon = icon,
        color = color,
        onDismissRequest = onDismissRequest,
        trailing = {
            ActionButton(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.size_5dp)),
                text = buttonText,
                containerColor = colorResource(R.color.azure_radiance_450),
                contentColor = colorResource(R.color.primary_button_text_color),
                onClick = onButtonClick
            )
        }
    )
}

/**
 * Takes the MutableState itself and reads .value during composition, so a write by the caller
 * recomposes this and shows or removes the dialog.
 */
@Composable
fun ProgressDialog(
    showOrHideProgressDialog: MutableState<Boolean>,
    dialogText: String
) {
    if (showOrHideProgressDialog.value) {
        // The shape and container colour are composable reads, so they are taken here inside the
        // visible branch.
        val shape = MaterialTheme.shapes.small
        // Back press and outside taps are both disabled, so the dialog goes away only when the
        // caller sets the state to false.
        val properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
        val containerColor = colorResource(R.color.new_card_bg)
        // confirmButton has no default in this AlertDialog overload, so an empty lambda leaves a
        // dialog with text only.
        AlertDialog(
            // Hidden only through showOrHideProgressDialog
            onDismissRequest = {},
            confirmButton = {},
            text = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(DimenResources.dimenDpResource(R.dimen.size_10dp)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .dialogItemTopPadding()
                ) {
                    LabeledTextField(
                        text = dialogText,
                        style = TextStyle(
                            fontSize = DimenResources.dimenSpResource(R.dimen.size_16sp),
                            textAlign = TextAlign.Start,
                            lineHeight = DimenResources.dimenSpResource(R.dimen.size_16sp),
                            fontWeight = FontWeight.Medium,
                            color = ColorResources.screenBackgroundColor()
                        ),
                        modifier = Modifier
                            .padding(
                                horizontal = DimenResources.dimenDpResource(R.dimen.size_4dp),
                                vertical = DimenResources.dimenDpResource(R.dimen.size_4dp)
                            )
                            .fillMaxWidth()
                            .wrapContentHeight(),
                    )
                }
            },
            shape = shape,
            containerColor = containerColor,
            properties = properties
        )
    }
}

/**
 * Both buttons are plain text made clickable. onConfirm and onCancel do not also call
 * onDismissRequest, so the caller must clear visible in each of them.
 */
@Composable
fun ActionDialog(
    message: String,
    title: String? = null,
    dismissable: Boolean = true,
    confirmText: String? = null,
    cancelText: String? = null,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismissRequest: () -> Unit,
    visible: Boolean
) {
    if (visible) {
        // A null title gives a null slot, so AlertDialog lays out no title area. Otherwise a
        // lambda wraps the text.
        val titleText = title?.let {
            // The @Composable annotation makes the lambda match the type of AlertDialog's title
            // slot.
            @Composable {
                LabeledTextField(
                    text = it,
                    modifier = Modifier.dialogItemTopPadding(),
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
        val color = colorResource(R.color.new_card_bg)
        // A single dismissable flag controls back press and outside taps together.
        val properties =
            DialogProperties(dismissOnBackPress = dismissable, dismissOnClickOutside = dismissable)
        // When confirmText or cancelText is null, the label falls back to the shared OK or Cancel
        // string.
        AlertDialog(
            confirmButton = {
                LabeledTextField(
                    text = confirmText ?: stringResource(R.string.android_common_ok),
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.clickable { onConfirm() }
                )
            },
            onDismissRequest = onDismissRequest,
            dismissButton = {
                LabeledTextField(
                    text = cancelText ?: stringResource(R.string.android_common_cancel),
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.clickable { onCancel() }
                )
            },
            title = titleText,
            text = {
                LabeledTextField(
                    text = message,
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontWeight = FontWeight.Normal, fontSize = 16.sp
                    ),
                    modifier = Modifier.dialogItemTopPadding()
                )
            },
            containerColor = color, properties = properties,
        )
    }
}
