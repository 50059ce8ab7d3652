/*
 * Builds the Compose screen that creates a payment link or, when a navigation helper is passed,
 * edits one, with the form data held in CreatePaymentLinkViewModel. On entry, side effects pick
 * the default country and currency from the helper or app configuration and, in edit mode,
 * dispatch a prefill intent. User edits reach the view model as PaymentLinkEvents, and the bottom
 * button dispatches a Submit intent along with the shared ScreenState. The screen then reacts to
 * two view-model values: submitState errors open a common error dialog and are reset to Idle,
 * while createState drives a blocking loader flag and, on success, navigation to the link's
 * details. The description is edited in a modal sheet and the expiry date in a picker limited to
 * today onward, each opened by a saveable flag local to the screen.
 */
package paymentlinks.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.zoho.`in`.pay.R
import com.zoho.payments.navigation.DialogRoutes.CommonErrorDialog
import com.zoho.payments.screens.paymentLinks.model.PaymentLinkNavHelper
import com.zoho.payments.screens.paymentLinks.navigation.PaymentLinksRoutes.PaymentLinkDetailsScreenRoute
import com.zoho.payments.screens.paymentLinks.navigation.PaymentLinksRoutes.PaymentLinksCreationScreen
import app.ui.AppText
import app.ui.AppTextField
import app.ui.CardLayoutUtils
import app.ui.DatePickerDialog
import app.ui.ToolbarWithBack
import app.ui.VerticalSpacer
import app.ui.appTextFieldColors
import app.ui.textSizeResource
import config.AppConfig
import payments.ui.ScreenState
import paymentlinks.viewmodel.CreatePaymentLinkViewModel
import paymentlinks.viewmodel.CreateResult
import paymentlinks.viewmodel.PaymentLinkEvents
import paymentlinks.viewmodel.PaymentLinkIntents
import paymentlinks.viewmodel.SubmitState
import org.koin.compose.viewmodel.koinViewModel
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.launch

/**
 * Amount input field.
 *
 * - Field width grows with text content
 * - Capped at ~70% screen width for large amounts
 */
@Composable
fun AmountInput(
    enabled: Boolean,
    amount: String,
    onValueChange: (String) -> Unit,
) {
    // Measures the typed text before layout so the field can be sized to it; the measurer is
    // remembered across recompositions.
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // Screen width in raw pixels, converted to dp below through the current density.
    val screenWidth = LocalContext.current.resources.displayMetrics.widthPixels

    // One style is used both for measuring and for drawing, so the measured width matches what the
    // field renders.
    val textStyle = TextStyle(
        fontSize = textSizeResource(R.dimen.text_size_36sp),
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start
    )

    // An empty field is measured with its placeholder text
    val contentWidth = remember(amount) {
        // Recomputed only when amount changes; the result is in pixels, not dp.
        textMeasurer.measure(if (amount.isEmpty()) "0.00" else amount, textStyle).size.width
    }
    val minWidth = dimensionResource(R.dimen.size_10dp)
    // Example: on a 1080 px wide screen at density 2.625, 70% is 756 px, which becomes 288 dp.
    val maxWidth = with(density) { (screenWidth * 0.7f).toDp() }
    // Text width in dp plus the size_40dp resource, clamped into minWidth..maxWidth. Example at
    // density 2.625: a 210 px text gives 80 dp, plus 40 dp is 120 dp, inside the range; a very
    // long number stops at maxWidth.
    val fieldWidth = (with(density) { contentWidth.toDp() } + dimensionResource(R.dimen.size_40dp))
        .coerceIn(minWidth, maxWidth)

    // Transparent is passed for all four appTextFieldColors arguments, and the caller's callback
    // is handed to AmountValidator, so every value that reaches onValueChange comes through it.
    AppTextField(
        modifier = Modifier.width(fieldWidth),
        placeholder = "0.00",
        fontSize = textSizeResource(R.dimen.text_size_36sp),
        singleLine = true,
        colors = appTextFieldColors(
            Color.Transparent,
            Color.Transparent,
            Color.Transparent,
            Color.Transparent
        ).copy(),
        textStyle = textStyle,
        enabled = enabled,
        value = amount,
        contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.size_3dp)),
        keyboardType = KeyboardType.Decimal,
        onValueChange = AmountValidator { onValueChange(it) }
    )

}


/**
 * A non-null helper switches to edit mode, which changes both titles, replaces the amount input
 * and makes Submit carry isEditMode = true. The view model comes from Koin unless one is passed
 * in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreatePaymentLinkScreen(
    navController: NavController,
    helper: PaymentLinkNavHelper? = null,
    viewModel: CreatePaymentLinkViewModel = koinViewModel(),
) {
    val context = LocalContext.current

    // Form state collected only while the lifecycle is at least started; its amount and
    // description fields feed the inputs below.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Saveable, so an open description sheet survives activity recreation; the picker and loader
    // flags below behave the same way.
    var showDescriptionSheet by rememberSaveable { mutableStateOf(false) }

    var showDatePicker by rememberSaveable { mutableStateOf(false) }

    // Every write to this flag happens in the createState effect; while true it disables the
    // amount field, the description button and Submit, and shows the blocking dialog.
    var psLoader by rememberSaveable { mutableStateOf(false) }

    val isEditMode = helper != null

    // Last picked expiry in epoch millis, fed back to the picker as its initial selection so
    // reopening shows the previous choice; null means nothing has been picked.
    var pendingFrom by rememberSaveable { mutableStateOf<Long?>(null) }

    // Remembered once, so the dispatch calls and ScreenStateHandler all receive the same instance.
    val screenState = remember { ScreenState() }

    // Passed to the form card as the selected phone; it starts empty.
    var selectedPhone by rememberSaveable { mutableStateOf("") }

    // Plain remember, not saveable: after recreation it is null until the initialization effect
    // sets it again.
    var selectedCountryDialingCode by remember { mutableStateOf<CountryDialingCode?>(null) }

    // Saved across recreation but not read on this screen
    var descriptionDraft by rememberSaveable { mutableStateOf<String?>(null) }

    // Set only by the initialization effect and, like the country, not saved across recreation.
    var selectedCurrencyCode by remember { mutableStateOf<CurrencyCode?>(null) }

    /* ------------------------------------------------------------------ */
    /* INITIALIZATION: default country and currency                        */
    /* ------------------------------------------------------------------ */
    LaunchedEffect(helper) {
        // Keyed on helper, so this runs on first composition and again if a different helper is
        // passed. Missing metadata yields an empty list, and then no country is chosen.
        val countries = AppConfig.meta?.countryDialingCodes.orEmpty()
        // A null or blank helper country falls back to the app's configured dialing code. The
        // lookup tries code first and value second, so an entry whose code matches wins over
        // another whose value matches.
        val envCountry: String? = helper?.country?.takeIf { !it.isNullOrBlank() }
            ?: AppConfig.appMeta?.country?.countryDialingCode
        (countries.find { it.code == envCountry } ?: countries.find { it.value == envCountry })?.let { country ->
            selectedCountryDialingCode = CountryDialingCode(
                code = country.code.toString(),
                formattedValue = country.formattedValue.toString(),
                value = country.value.toString(),
            )
            // The view model receives the country's value, not its code.
            viewModel.onEvent(PaymentLinkEvents.CountryChanged(country.value.toString()))
        }

        val currencies = AppConfig.meta?.currenciesFormatted.orEmpty()
        // Same fallback for currency: a blank helper value gives way to the app's ISO code,
        // matched first on code, then on formattedValue; with no match neither the local selection
        // nor the view model changes.
        val envCurrency: String? = helper?.currency?.takeIf { !it.isNullOrBlank() }
            ?: AppConfig.appMeta?.currency?.currencyIsoCode
        (currencies.find { it.code == envCurrency } ?: currencies.find { it.formattedValue == envCurrency })?.let { currency ->
            selectedCurrencyCode = CurrencyCode(
                code = currency.code.toString(),
                formattedValue = currency.formattedValue.toString(),
            )
            // Unlike the country, the view model receives the currency's code.
            viewModel.onEvent(PaymentLinkEvents.CurrencyChanged(currency.code.toString()))
        }
    }

    /* ------------------------------------------------------------------ */
    /* PREFILL: Side effect for Edit Mode                                  */
    /* ------------------------------------------------------------------ */
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the prefill intent is sent once each time the screen enters
        // composition, not on every recomposition; in create mode nothing is sent.
        helper?.let {
            viewModel.dispatch(PaymentLinkIntents.Prefill(it), screenState)
        }
    }

    /* ------------------------------------------------------------------ */
    /* ERROR DIALOG: Side effect based on submitState                      */
    /* ------------------------------------------------------------------ */
    val submitState = viewModel.submitState
    // Keyed on the current value, so the effect reruns only when submitState changes.
    LaunchedEffect(submitState.value) {
        when (val state = submitState.value) {
            is SubmitState.Error -> {
                // The error carries a string resource id, resolved here into the text the dialog
                // route takes.
                val msg = context.getString(state.messageRes)
                navController.navigate(CommonErrorDialog(msg))
                // Returning to Idle changes the effect's key, so a later error, even one equal to
                // the last, opens the dialog again.
                viewModel.submitState.value = SubmitState.Idle // Reset after showing
            }
            SubmitState.Idle -> Unit
        }
    }

    // This covers all states (Success, Empty, Loading, Error) reacting to the createState flow
    val createState = viewModel.createState
    // Reruns on each new createState value; the when covers every CreateResult case, so the loader
    // flag follows the request from start to end.
    LaunchedEffect(createState.value) {
        val result = createState.value
        when (result) {
            is CreateResult.Success -> {
                psLoader = false // close loader on success
                // A null link id becomes an empty route argument. popUpTo with inclusive removes
                // the creation screen from the back stack, so Back from the details screen skips
                // the finished form.
                navController.navigate(PaymentLinkDetailsScreenRoute(result.link.linkId.orEmpty())) {
                    popUpTo<PaymentLinksCreationScreen> { inclusive = true }
                }
            }
            is CreateResult.Empty -> {
                // Nothing was submitted; dismiss loader
                psLoader = false
            }
            is CreateResult.Loading -> psLoader = true // keep loader up while request is in-flight
            is CreateResult.Error -> psLoader = false // dismiss loader on error
        }
    }

    // Receives the same ScreenState instance the dispatch calls use, together with the nav
    // controller.
    ScreenStateHandler(screenState, navController) {}

    /* ------------------------------------------------------------------ */
    /* Expiry date picker                                                  */
    /* ------------------------------------------------------------------ */
    if (showDatePicker) {
        // Read in the device's default zone when the picker opens and remembered while it stays
        // open, so the lower bound holds still during one showing.
        val today = remember { LocalDate.now() }

        // Only today and later dates can be picked
        val selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                // The picker's millis mark midnight UTC, so they are read as a date in UTC and
                // compared with today's date.
                val pickedDate =
                    Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate()
                // Example: if today is the 10th, midnight UTC on the 9th gives the 9th and is
                // rejected, while the 10th passes because isBefore is false for the same day.
                return !pickedDate.isBefore(today)
            }

            override fun isSelectableYear(year: Int): Boolean {
                // Earlier years are blocked as a whole; the day check above still filters earlier
                // dates within the current year.
                return year >= today.year
            }
        }

        // Picking stores the millis locally, sends them to the view model and closes the picker;
        // dismissing only closes it.
        DatePickerDialog(
            selectedDateMillis = pendingFrom,
            dateRange = selectableDates,

            onDateSelected = { millis ->
                pendingFrom = millis
                viewModel.onEvent(PaymentLinkEvents.ExpiryDateChanged(millis))
                showDatePicker = false
            },

            onDismissRequest = {
                showDatePicker = false
            }
        )
    }

    // The Box stacks the scrolling content, the bottom bar aligned to its lower edge, and the
    // sheet and loader above them; imePadding lifts everything over the keyboard.
    Box(
        modifier = Modifier
            .background(colorResource(R.color.new_card_bg))
            .fillMaxSize()
            .imePadding()
    ) {
        Column(modifier = Modifier.fillMaxSize()) {

            /* ------------------------------------------------------------------ */
            /* Toolbar                                                             */
            /* ------------------------------------------------------------------ */
            ToolbarWithBack(
                title = if (isEditMode)
                    stringResource(R.string.edit_payment_link)
                else
                    stringResource(R.string.create_payment_link),
                onBackPress = {
                    navController.popBackStack()
                }
            )

            // Everything below the toolbar scrolls as one, so the toolbar stays fixed.
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {

                Column(
                    modifier = Modifier
                        .background(colorResource(R.color.create_pl_bg))
                        .padding(vertical = dimensionResource(R.dimen.size_24dp)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Shared side padding for the amount label, the amount row and the description
                    // button.
                    val sectionModifier = Modifier.padding(horizontal = dimensionResource(R.dimen.size_24dp))

                    /* ------------------------------------------------------------------ */
                    /* Amount Section                                                      */
                    /* ------------------------------------------------------------------ */
                    AppText(
                        text = stringResource(R.string.amount).uppercase(),
                        modifier = sectionModifier,
                        color = colorResource(R.color.ebony_500),
                        fontSize = textSizeResource(R.dimen.text_size_14sp),
                        letterSpacing = textSizeResource(R.dimen.text_size_2sp)
                    )

                    VerticalSpacer(R.dimen.size_20dp)

                    Row(
                        modifier = sectionModifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // Only create mode gets the editable amount with its currency label; edit
                        // mode shows the helper's description as static text in that place.
                        if (!isEditMode) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                AppText(
                                    text = stringResource(R.string.india_currency),
                                    modifier = Modifier.padding(end = dimensionResource(R.dimen.size_8dp)),
                                    color = colorResource(R.color.blue_bg),
                                    fontSize = textSizeResource(R.dimen.text_size_18sp),
                                    fontWeight = FontWeight.Bold
                                )
                                // Disabled while the loader is up, so the amount cannot change
                                // during a request.
                                AmountInput(
                                    enabled = !psLoader,
                                    amount = state.amount.text,
                                    onValueChange = {
                                        viewModel.onEvent(PaymentLinkEvents.AmountChanged(it))
                                    },
                                )
                            }
                        } else {
                            AppText(
                                text = helper?.description ?: "",
                                fontSize = textSizeResource(R.dimen.text_size_36sp)
                            )
                        }
                    }

                    VerticalSpacer(R.dimen.size_24dp)

                    /* ------------------------------------------------------------------ */
                    /* Description                                                         */
                    /* ------------------------------------------------------------------ */
                    val buttonColors = ButtonDefaults.outlinedButtonColors()
                    val horizontalPadding = dimensionResource(R.dimen.size_30dp)
                    val verticalPadding = dimensionResource(R.dimen.size_10dp)
                    // Opens the description sheet; disabled while a request runs.
                    OutlinedButton(
                        onClick = { showDescriptionSheet = true },
                        modifier = sectionModifier,
                        enabled = !psLoader,
                        shape = MaterialTheme.shapes.small,
                        colors = buttonColors.copy(containerColor = colorResource(R.color.new_card_bg)),
                        border = BorderStroke(
                            dimensionResource(R.dimen.size_1dp),
                            colorResource(R.color.edit_text_border)
                        ),
                        contentPadding = PaddingValues(
                            horizontalPadding,
                            verticalPadding,
                            horizontalPadding,
                            verticalPadding
                        )
                    ) {
                        // Reads the view model's description, so the label switches to the view
                        // wording once any text is saved.
                        Text(
                            text = stringResource(
                                if (state.description.text.isNotEmpty()) R.string.view_description else R.string.add_description
                            )
                        )
                    }
                }

                /* ------------------------------------------------------------------ */
                /* Payment Link Form                                                   */
                /* ------------------------------------------------------------------ */
                CardLayoutUtils.CustomCard(
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = colorResource(R.color.new_card_bg)
                ) {
                    // The form card gets the whole view model and state plus this screen's country
                    // and phone; its date click only sets the local flag, and the picker above
                    // does the rest.
                    PaymentLinkFormCardView(
                        viewModel = viewModel,
                        linkDetails = state,
                        selectedCountry = selectedCountryDialingCode,
                        onDateClicked = { showDatePicker = true },
                        selectedPhone = selectedPhone
                    )
                }
            }
        }

        // Placed after the Column inside the Box, so it overlays the bottom of the content instead
        // of taking space from it.
        BottomAppBar(
            modifier = Modifier
                .shadow(dimensionResource(R.dimen.size_8dp))
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            containerColor = colorResource(R.color.new_card_bg)
        ) {
            // The result comes back through submitState and createState, which the effects above
            // handle.
            Button(
                onClick = { viewModel.dispatch(PaymentLinkIntents.Submit(isEditMode), screenState) },
                enabled = !psLoader,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = stringResource(
                        if (isEditMode) R.string.edit_payment_link else R.string.create_payment_link
                    )
                )
            }
        }

        // onDismiss is the only path on this screen that clears this flag.
        if (showDescriptionSheet) {
            // The sheet starts from the view model's description; Save sends the edited text back.
            DescriptionBottomSheet(
                initialDescription = state.description.text,
                onDismiss = {
                    showDescriptionSheet = false
                },
                onSave = {
                    viewModel.onEvent(PaymentLinkEvents.DescriptionChanged(it))
                }
            )
        }

        // Blocking loader while a request is running
        if (psLoader) {
            // An empty dismiss callback with both dismiss options off means the user cannot close
            // the loader; it goes away only when createState clears psLoader.
            Dialog(
                onDismissRequest = {},
                properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

/* -------------------------------------------------------------------------- */
/* Description bottom sheet                                                    */
/* -------------------------------------------------------------------------- */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DescriptionBottomSheet(
    initialDescription: String,
    onDismiss: () -> Unit,
    onSave: (String) -> Unit,
) {
    // The sheet state and coroutine scope are created here and passed into the body call below.
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()

    // Dragging the sheet away or tapping outside it calls onDismiss directly.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.size_10dp),
            topEnd = dimensionResource(R.dimen.size_10dp)
        ),
        containerColor = colorResource(R.color.new_card_bg),
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        // The body keeps its own copy of the text; onSave gets it when Save is pressed.
        DescriptionBottomSheet(initialDescription, scope, sheetState, onDismiss, onSave)(this)
    }
}
