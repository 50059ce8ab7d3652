/*
 * Builds the screen for creating a refund: it asks the view model to load data for the route, then
 * picks what to draw from the collected load state. A placeholder is shown while idle, a
 * session-expired state opens an error dialog, and a loaded message shows a closable dialog. The
 * success state draws the form. Form state flows down from the view model, and user actions flow
 * back up as CreateRefundEvents through a single onEvent callback. A confirmed request in the form
 * state is a one-shot signal: the screen navigates to the confirm route with it and then clears it
 * in the view model.
 */
package app.refunds.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.zoho.`in`.pay.R
import com.zoho.payments.navigation.DialogRoutes
import com.zoho.payments.screens.refunds.navigation.RefundRoutes
import app.payments.CurrentBalanceHolder
import app.refund.create.CreateRefundEvents
import app.refund.create.CreateRefundState
import app.refund.create.CreateRefundViewModel
import app.refund.create.PaymentsLoadState
import app.ui.Checkbox
import app.ui.AppText
import app.ui.AppTextField
import app.ui.ToolbarWithBack
import app.ui.DialogScaffold
import app.ui.SelectionBottomSheet
import app.ui.PrimaryDivider
import app.ui.LabeledIcon
import app.ui.MessageDialog
import app.ui.InitialsAvatar
import app.ui.Card
import app.ui.VerticalSpacer
import app.ui.appTextFieldColors
import app.ui.ActionButton as KitActionButton
import app.ui.textSizeResource
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun CreateRefundScreen(
    navController: NavController,
    refundDetail: RefundRoutes.CreateRefund,
    model: CreateRefundViewModel = koinViewModel()
) {
    // Collected in a lifecycle-aware way, so each new load state recomposes the when below and
    // switches which branch is drawn.
    val apiState by model.apiState.collectAsStateWithLifecycle()
    // Keyed on Unit, so load runs when this composable enters composition and is not repeated on
    // recomposition.
    LaunchedEffect(Unit) {
        model.load(refundDetail)
    }
    when (val state = apiState) {
        is PaymentsLoadState.SessionExpired -> LaunchedEffect(state) {
            navController.navigate(DialogRoutes.CommonErrorDialog(state.message))
        }

        // While loading is idle, a full-size divider with the card background stands in for the
        // content.
        PaymentsLoadState.LoadIdle -> PrimaryDivider(
            modifier = Modifier.fillMaxSize().background(colorResource(R.color.new_card_bg))
        )

        is PaymentsLoadState.Loaded -> {
            // Starts true so the dialog appears as soon as Loaded arrives. Closing sets it false
            // before popping back, so the dialog is not drawn again while the screen leaves.
            var showDialog by remember { mutableStateOf(true) }
            if (showDialog) {
                RefundDialog(message = state.message, onClose = {
                    showDialog = false
                    navController.popBackStack()
                })
            }
        }

        is PaymentsLoadState.Success -> {
            // Form state is only collected in the Success branch, so no form is drawn before data
            // has loaded.
            val formState by model.formState.collectAsStateWithLifecycle()
            CreateRefundUI(
                navController = navController,
                refund = refundDetail,
                balanceState = state.data,
                state = formState,
                onEvent = model::createRefundEvents
            )

            // Navigation is triggered during composition whenever confirmedRequest is non-null.
            // Contact, email and currency come from the route, and the payment id, amount, reason
            // and description come from the confirmed request.
            formState.confirmedRequest?.let { confirmedRequest ->
                navController.navigate(
                    RefundRoutes.ConfirmRefundScreen(
                        refundDetail.contact,
                        refundDetail.email,
                        confirmedRequest.paymentID,
                        confirmedRequest.amount,
                        confirmedRequest.reason,
                        confirmedRequest.description,
                        null,
                        refundDetail.currency
                    )
                )
                // Clearing confirmedRequest right after navigating is what makes this a one-shot
                // signal. Without it, every later recomposition would push another confirm screen.
                model.mutableFormState.update { currentState ->
                    currentState.copy(confirmedRequest = null)
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateRefundUI(
    navController: NavController, refund: RefundRoutes.CreateRefund, balanceState: CurrentBalanceHolder,
    state: CreateRefundState, onEvent: (CreateRefundEvents) -> Unit
) {
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(initialValue = SheetValue.PartiallyExpanded)
    )
    val coroutineScope = rememberCoroutineScope()

    // Expand the sheet once when the screen is first shown
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            scaffoldState.bottomSheetState.expand()
        }
    }

    // The dialog appears only when a message resource is set and showDialogBox is true. Dismissing
    // sends an event rather than hiding locally, so the view model owns whether the dialog is
    // visible.
    state.dialog.message?.takeIf { state.dialog.showDialogBox }?.let { message ->
        MessageDialog(
            message = stringResource(message),
            onDismissRequest = { onEvent(CreateRefundEvents.DismissDialog) }
        )
    }

    // The Box lets the action bar be aligned to the bottom on top of the scrolling content, and
    // systemBarsPadding keeps both clear of the system bars.
    Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        Column(
            modifier = Modifier.fillMaxSize().background(colorResource(R.color.new_card_bg)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ToolbarWithBack(title = null, onBackPress = { navController.navigateUp() })

            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                Column(
                    modifier = Modifier.background(colorResource(R.color.create_pl_bg)).fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // First non-blank value is shown as the refund destination
                    val destinationTitle = when {
                        !refund.contact.isNullOrBlank() -> refund.contact
                        !refund.email.isNullOrBlank() -> refund.email
                        !refund.description.isNullOrBlank() -> refund.description
                        else -> null
                    }
                    // When contact, email and description are all null or blank, the destination
                    // row is left out entirely.
                    if (destinationTitle != null) {
                        RefundDestinationRow(destinationTitle)
                    }

                    VerticalSpacer(R.dimen.size_30dp)
                    // The balance shows "-" when either balanceData or its currentBalance is null.
                    RefundAmountSummary(
                        amount = state.refundAmount.amount,
                        currency = refund.currency,
                        balance = balanceState.balanceData?.currentBalance ?: "-",
                        onEvent = onEvent
                    )

                    VerticalSpacer(R.dimen.size_30dp)
                }

                // Only the top corners are rounded, so the details card reads as a panel sitting
                // under the coloured header band.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = colorResource(R.color.new_card_bg),
                    shape = RoundedCornerShape(
                        topStart = dimensionResource(R.dimen.size_16dp),
                        topEnd = dimensionResource(R.dimen.size_16dp)
                    )
                ) {
                    RefundDetailsSection(balanceState.refundDuration, state, onEvent)
                }
            }
        }

        // Placed after the Column so it is drawn above the scrolled content. It is a BoxScope
        // extension, which is why it must sit inside this Box.
        ActionButton { onEvent(CreateRefundEvents.Submit) }
    }
}

@Composable
fun RefundAmountSummary(amount: String, currency: String, balance: String, onEvent: (CreateRefundEvents) -> Unit) {
    val context = LocalContext.current
    // Remembered without a key, so it holds the amount from the first composition and later edits
    // never change it; it acts as the ceiling. For example, "150.00" gives 150.0. An empty or
    // unparseable first amount gives 0.0, so any positive entry then exceeds it.
    val initialAmount = remember { amount.toDoubleOrNull() ?: 0.0 }
    val amountLabel = stringResource(R.string.refund_amount).uppercase()
    AppText(
        text = amountLabel,
        color = colorResource(R.color.ebony_600),
        letterSpacing = textSizeResource(R.dimen.text_size_2sp)
    )
    VerticalSpacer(R.dimen.size_20dp)
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        var showAmountLimit by remember { mutableStateOf(false) }
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Bottom) {
            // The currency is shifted up by 6dp, so with bottom alignment it sits beside the
            // larger amount text rather than at its lowest edge.
            AppText(
                text = currency,
                modifier = Modifier.offset(0.dp, -1 * dimensionResource(R.dimen.size_6dp)),
                color = colorResource(R.color.ebony_450),
                fontSize = textSizeResource(R.dimen.text_size_18sp)
            )
            VerticalSpacer(R.dimen.size_10dp)
            AmountInputField(amount = amount, onValueChange = { newValue ->
                showAmountLimit = (newValue.toDoubleOrNull() ?: 0.0) > initialAmount
                onEvent(CreateRefundEvents.AmountChanged(newValue))
            })
        }
        AnimatedVisibility(visible = showAmountLimit) {
            // Shows the remembered ceiling in red, formatted as a Double, so 150.0 appears as
            // "150.0" next to the currency.
            AppText(text = "$currency $initialAmount", color = colorResource(R.color.common_red_color))
        }
    }
    VerticalSpacer(R.dimen.size_20dp)
    // The "Available" label and the balance are both 15sp, but they use different typography
    // styles, bodyMedium and titleSmall.
    val availableText = buildAnnotatedString {
        withStyle(
            MaterialTheme.typography.bodyMedium.copy(fontSize = textSizeResource(R.dimen.text_size_15sp)).toSpanStyle()
        ) {
            append(context.getString(R.string.available) + ": ")
        }
        withStyle(
            MaterialTheme.typography.titleSmall.copy(fontSize = textSizeResource(R.dimen.text_size_15sp)).toSpanStyle()
        ) {
            append(balance)
        }
    }
    AppText(text = availableText, color = colorResource(R.color.ebony_500))
}

@Composable
fun AmountInputField(amount: String, onValueChange: (String) -> Unit) {
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val screenWidthPx = LocalContext.current.resources.displayMetrics.widthPixels
    val textStyle = TextStyle(
        fontSize = textSizeResource(R.dimen.text_size_36sp),
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start
    )
    // Measure the width of the typed text (or the placeholder) using the same style
    val textWidthPx = remember(amount) {
        // An empty amount is measured as the placeholder, so the empty field is as wide as "0.00".
        // The remember key makes it re-measure only when the amount changes.
        textMeasurer.measure(amount.ifEmpty { "0.00" }, textStyle).size.width
    }
    val minWidth = dimensionResource(R.dimen.size_10dp)
    // The measurement is in pixels, so it is converted to dp before a fixed 40dp is added around
    // the text.
    val contentWidth = with(density) { textWidthPx.toDp() } + dimensionResource(R.dimen.size_40dp)
    // The width is clamped between 10dp and 70% of the screen width. On a 1080px screen at density
    // 2.625 the upper bound is 756px, or 288dp. Text measuring 120dp gives 160dp and is kept; text
    // measuring 300dp gives 340dp and is cut to 288dp.
    val adjustedWidth = contentWidth.coerceIn(minWidth, with(density) { (screenWidthPx * 0.7f).toDp() })
    // The border is made transparent in all four border states, so the field looks like bare large
    // text.
    val noBorder = Color.Transparent
    AppTextField(
        modifier = Modifier.width(adjustedWidth),
        placeholder = "0.00",
        fontSize = textSizeResource(R.dimen.text_size_36sp),
        singleLine = true,
        colors = appTextFieldColors(
            focusedBorderColor = noBorder,
            unfocusedBorderColor = noBorder,
            disabledBorderColor = noBorder,
            errorBorderColor = noBorder
        ),
        textStyle = textStyle,
        autoFocus = true,
        value = amount,
        contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.size_3dp)),
        keyboardType = KeyboardType.Decimal,
        onValueChange = AmountValidator(onValueChange)
    )
}

@Composable
fun RefundDestinationRow(text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        InitialsAvatar(initials = text)
        VerticalSpacer(R.dimen.size_8dp)
        Column {
            AppText(
                text = stringResource(R.string.refund_to),
                color = colorResource(R.color.ebony_450),
                fontSize = textSizeResource(R.dimen.text_size_14sp)
            )
            VerticalSpacer(R.dimen.size_5dp)
            AppText(text = text, fontSize = textSizeResource(R.dimen.text_size_15sp))
        }
    }
}

@Composable
fun BoxScope.ActionButton(onClick: () -> Unit) {
    // Pinned to the bottom centre of the enclosing Box, with an 8dp shadow to separate it from
    // content scrolling underneath.
    BottomAppBar(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .shadow(dimensionResource(R.dimen.size_8dp)),
        containerColor = colorResource(R.color.new_card_bg)
    ) {
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.refund_payment))
        }
    }
}

@Composable
fun RefundDetailsSection(creditDuration: String, state: CreateRefundState, onEvent: (CreateRefundEvents) -> Unit) {
    // Whether the reason list is open is local UI state, kept here and not in the view model.
    var showReasonList by remember { mutableStateOf(false) }
    // The convenience fee row is shown only when the state carries a fee.
    if (state.convenienceFee != null) {
        // One interaction source is shared by the row and the checkbox, so tapping the label gives
        // the checkbox's press feedback; the row itself draws no indication. Both paths send the
        // same toggle event, and the checked value always comes from the state.
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.size_5dp), end = dimensionResource(R.dimen.size_16dp))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    role = Role.Checkbox,
                    onClick = { onEvent(CreateRefundEvents.ToggleConvenienceFee) }
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = state.isConvenienceFeeSelected,
                interactionSource = interactionSource,
                onCheckedChange = { onEvent(CreateRefundEvents.ToggleConvenienceFee) }
            )
            VerticalSpacer(R.dimen.size_5dp)
            AppText(
                text = stringResource(R.string.refund_convenience_fee_amount),
                fontSize = textSizeResource(R.dimen.text_size_14sp)
            )
        }
        VerticalSpacer(R.dimen.size_10dp)
    }

    // The sheet closes both after a selection and on dismiss. When no reason key is set, it
    // receives an empty selected value.
    if (showReasonList) {
        ReasonDropdown(
            selectedValue = state.reason.key ?: "",
            onSelect = { key, titleRes ->
                onEvent(CreateRefundEvents.ReasonSelected(key, titleRes))
                showReasonList = false
            },
            onDismiss = { showReasonList = false }
        )
    }

    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.size_16dp))
        ) {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.size_10dp)))
                    .background(colorResource(R.color.create_refund_bg))
                    .padding(dimensionResource(R.dimen.size_16dp))
            ) {
                LabeledIcon(R.drawable.ic_failure_info)
                VerticalSpacer(R.dimen.size_10dp)
                AppText(
                    text = stringResource(R.string.refund_credited_desc, creditDuration),
                    color = colorResource(R.color.ebony_500),
                    fontSize = textSizeResource(R.dimen.text_size_14sp),
                    lineHeight = textSizeResource(R.dimen.text_size_20sp)
                )
            }
            VerticalSpacer(R.dimen.size_20dp)

            val reasonLabel = stringResource(R.string.reason)
            val reasonTitle = state.reason.titleRes?.let { stringResource(it) }
            // The field is disabled so it cannot be typed into, which is why the disabled border
            // colour is the one set. The clickable modifier on it opens the reason list.
            AppTextField(
                modifier = Modifier.clickable(onClick = { showReasonList = true }),
                label = reasonLabel,
                enabled = false,
                colors = appTextFieldColors(disabledBorderColor = colorResource(R.color.edit_text_border)),
                trailingIcon = { Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null) },
                value = reasonTitle ?: "",
                onValueChange = {}
            )
            VerticalSpacer(R.dimen.size_16dp)

            val description = state.description
            val descriptionError = description.errorMessage
            AppTextField(
                placeholder = stringResource(R.string.refund_reason_placeholder),
                singleLine = false,
                minLines = 5,
                maxLines = 5,
                isError = description.isError,
                value = description.text,
                onValueChange = { newValue -> onEvent(CreateRefundEvents.DescriptionChanged(newValue)) }
            )
            // The error text needs both the error flag and a message resource; the flag alone only
            // colours the field.
            if (description.isError && descriptionError != null) {
                VerticalSpacer(R.dimen.size_5dp)
                AppText(
                    text = stringResource(descriptionError),
                    color = colorResource(R.color.common_red_color)
                )
            }
            VerticalSpacer(R.dimen.size_30dp)
        }
    }
}

@Composable
fun RefundDialog(message: String, onClose: () -> Unit) {
    // The dialog spans the full width because the platform default width is turned off. Both
    // dismissing it and the Close button call onClose.
    DialogScaffold(
        modifier = Modifier,
        title = stringResource(R.string.refund_payment),
        properties = DialogProperties(usePlatformDefaultWidth = false),
        color = colorResource(R.color.ebony_950),
        subtitle = message,
        icon = { LabeledIcon(R.drawable.ic_failure_info) },
        onDismissRequest = onClose,
        trailing = { KitActionButton(text = stringResource(R.string.close), onClick = onClose) }
    )
}

@Composable
fun ReasonDropdown(selectedValue: String, onSelect: (String, Int) -> Unit, onDismiss: () -> Unit) {
    // Each entry pairs the key sent to the view model with the string resource used to display
    // that reason.
    val reasons = listOf(
        "duplicate" to R.string.duplicate_payment,
        "fraudulent" to R.string.fraudulent_activity_detected,
        "requested_by_customer" to R.string.requested_by_the_customer,
        "others" to R.string.other
    )
    // The sheet works with keys and display strings. On selection, the list is searched by key to
    // recover the resource id, so "duplicate" yields R.string.duplicate_payment, and both values
    // go to onSelect.
    SelectionBottomSheet(
        title = stringResource(R.string.select_a_reason),
        selected = selectedValue,
        options = reasons.map { (key, resId) -> key to stringResource(resId) },
        onDismiss = onDismiss,
        onSelect = { selected, _ -> onSelect(selected, reasons.first { it.first == selected }.second) }
    )
}
