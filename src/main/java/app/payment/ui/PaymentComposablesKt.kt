/*
 * Builds the Compose UI for a single payment's detail screen. PaymentDetailsScreen asks the
 * Koin-provided PaymentDetailsViewModel to load the payment, collects its UI and filter state, and
 * passes both to CommentsScreen inside a Scaffold whose top bar pops back or refreshes.
 * PaymentDetailsContent turns a PaymentDetailState into a scrolling column. It maps the raw status
 * string to a tint and a RefundStatus variant, then draws the header, the summary, the charges and
 * one card for each payment-method object that is present. Over that column sits a bottom action
 * bar whose buttons depend on the status and on the refund permissions in AppConfig. The other
 * composables are reusable pieces: label/value rows, DetailCard wrappers, refund cards and a
 * refund bottom sheet, each holding its own open/closed flag in remember or rememberSaveable.
 */
package app.payment.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import config.AppConfig
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.payments.data.network.model.ACHDebit
import com.zoho.payments.zplibrary.payments.data.network.model.BankTransfer
import com.zoho.payments.zplibrary.payments.data.network.model.BillingAddress
import com.zoho.payments.zplibrary.payments.data.network.model.CardDetail
import com.zoho.payments.zplibrary.payments.data.network.model.MetaData
import com.zoho.payments.zplibrary.payments.data.network.model.NetBanking
import com.zoho.payments.zplibrary.payments.data.network.model.PaymentMethod
import com.zoho.payments.zplibrary.payments.data.network.model.RefundDetails
import com.zoho.payments.zplibrary.payments.data.network.model.RiskInsights
import com.zoho.payments.zplibrary.payments.data.network.model.UPI
import com.zoho.payments.zplibrary.payments.domain.model.AdditionalCharges
import app.ui.ActionButton
import app.ui.AppText
import app.ui.CardLayoutUtils.CustomCard
import app.ui.FlowerShape
import app.ui.LabeledIcon
import app.ui.LabeledTextField
import app.ui.TitledToolbar
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import model.PaymentDetailState
import org.koin.compose.viewmodel.koinViewModel
import app.activity.actions.LinkUtils.copyToClipboard
import app.refund.create.openRefundScreen
import app.payments.comments.PaymentDetailsViewModel

/**
 * Entry composable for the screen; the view model defaults to koinViewModel(), so callers can
 * inject a different instance, for example in tests.
 */
@Composable
fun PaymentDetailsScreen(
    paymentID: String,
    navController: NavHostController,
    viewModel: PaymentDetailsViewModel = koinViewModel()
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // changes made in the background are picked up on return rather than observed live.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val filterState by viewModel.filterState.collectAsStateWithLifecycle()

    // Loads the payment once when the screen enters the composition
    LaunchedEffect(Unit) {
        viewModel.loadPayment(paymentID)
    }

    // The Scaffold passes innerPadding to CommentsScreen, so content there can avoid the top bar;
    // containerColor paints the area behind all children.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            PaymentDetailsTopBar(
                onBackClick = {
                    navController.popBackStack()
                },
                onActionClick = {
                    viewModel.refresh()
                }
            )
        },
        containerColor = colorResource(R.color.ebony_25)
    ) { innerPadding ->
        CommentsScreen(uiState, navController, filterState, paymentID, viewModel, innerPadding)
    }
}

/**
 * Stateless top bar that forwards both clicks to callers, which keeps navigation and refresh logic
 * in PaymentDetailsScreen.
 */
@Composable
fun PaymentDetailsTopBar(
    onBackClick: () -> Unit,
    onActionClick: () -> Unit
) {
    TitledToolbar(
        title = stringResource(R.string.payment_details),
        actions = {
            IconButton(onClick = onActionClick) {
                // contentDescription is null, so accessibility services get no label for this
                // button.
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
        },
        onBackPress = onBackClick
    )
}

/**
 * Declared on BoxScope so that ActionList at the bottom can use Modifier.align(BottomCenter). The
 * action bar is drawn over the scrolling column rather than laid out below it.
 */
@Composable
fun BoxScope.PaymentDetailsContent(
    navController: NavHostController,
    paymentState: PaymentDetailState,
) {
    // The context is read here because the button list below is built in a non-composable
    // buildList lambda, where only context.getString can resolve strings.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(dimensionResource(R.dimen.size_16dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacer(R.dimen.size_5dp)

        // Maps the lowercase status string to a base colour. Both refund states share
        // refund_color, and any unknown or null status falls back to correct_color.
        val baseStatusColor = when (paymentState.status) {
            "succeeded" -> colorResource(R.color.payment_success_color)
            "refunded", "partially_refunded" -> colorResource(R.color.refund_color)
            "pending" -> colorResource(R.color.payment_link_active_status)
            "canceled" -> colorResource(R.color.payment_cancelled_color)
            "failed" -> colorResource(R.color.cinnabar_450)
            "disputed" -> colorResource(R.color.disputed_color)
            "voided" -> colorResource(R.color.payment_link_expired_color)
            else -> colorResource(R.color.correct_color)
        }
        // Alpha 0.9 lets the background show slightly through the header's flower badge; for
        // example, a failed payment gets cinnabar_450 at 90% opacity.
        val statusColor = baseStatusColor.copy(alpha = 0.9f)

        // Chooses the RefundStatus variant that the header uses for its icon and extra cards.
        // Every nullable text field is replaced with an empty string or an empty list, so
        // downstream composables never receive null. For example, status "partially_refunded"
        // yields Refunded with its last argument true, while "refunded" yields false. Statuses
        // other than the seven listed become Optional, carrying only the title.
        val refundStatus: RefundStatus = when (paymentState.status) {
            "succeeded" -> RefundStatus.Success(
                paymentState.title ?: "",
                paymentState.fraudAlertInsights?.reason,
                paymentState.amount ?: "",
                paymentState.refundedAmount ?: "",
                paymentState.refundDetails ?: emptyList(),
                paymentState.status == "partially_refunded"
            )
            "refunded", "partially_refunded" -> RefundStatus.Refunded(
                paymentState.title ?: "",
                paymentState.amount ?: "",
                paymentState.refundedAmount ?: "",
                paymentState.refundDetails ?: emptyList(),
                paymentState.status == "partially_refunded"
            )
            "pending" -> RefundStatus.Pending(
                paymentState.title ?: ""
            )
            "failed" -> RefundStatus.Failed(
                paymentState.title ?: "",
                paymentState.reason ?: "",
                paymentState.category ?: "",
                paymentState.tip ?: ""
            )
            "disputed" -> RefundStatus.Disputed(
                paymentState.title ?: ""
            )
            "canceled" -> RefundStatus.Canceled(
                paymentState.title ?: ""
            )
            "voided" -> RefundStatus.Voided(
                paymentState.title ?: ""
            )
            else -> RefundStatus.Optional(
                paymentState.title ?: ""
            )
        }

        // Arguments are passed by name: amount goes to type, the currency code goes to amount, and
        // paymentId goes to status. The header prints type and amount separated by a space, so it
        // reads as the amount followed by the code, and status appears after the Payment ID label.
        PaymentStatusHeader(
            type          = paymentState.amount ?: "",
            amount        = paymentState.currencyCode ?: "",
            status        = paymentState.paymentId,
            statusColor   = statusColor,
            refundStatus  = refundStatus,
        )

        // Positional arguments must follow PaymentDetailSummary's parameter order exactly. Only
        // paymentType is named. The risk score, level and description are passed separately,
        // alongside the whole riskInsights object.
        PaymentDetailSummary(
            paymentState.paymentDate ?: "",
            paymentState.status ?: "",
            paymentState.title ?: "",
            paymentState.orderId,
            paymentState.invoiceNumber,
            paymentState.referenceNumber,
            paymentState.description,
            paymentState.productName,
            paymentState.paymentMethod,
            paymentState.customerName,
            paymentState.customerEmail,
            paymentState.transactionId,
            paymentState.customerPhone,
            paymentState.receiptEmail,
            paymentState.statementDescriptor,
            paymentState.riskInsights?.score,
            paymentState.riskInsights?.level,
            paymentState.riskInsights?.description,
            paymentState.riskInsights,
            paymentType = paymentState.transactionType
        )

        // Failed and canceled payments skip the charges card entirely; every other status,
        // including unknown ones, shows it.
        if (paymentState.status != "failed" &&
            paymentState.status != "canceled"
        ) {
            AdditionalChargesSection(
                currencySymbol    = paymentState.currencySymbol ?: "",
                amount            = paymentState.amount,
                netAmount         = paymentState.netAmount,
                transactionType   = paymentState.transactionType,
                amountCaptured    = paymentState.amountCaptured ?: "0.00",
                refundedAmount    = if (paymentState.status == "refunded" ||
                    paymentState.status == "partially_refunded"
                ) paymentState.refundedAmount else null,
                settlementAmount  = paymentState.settlementAmount,
                additionalCharges = paymentState.additionalCharges,
                feeAmount         = paymentState.feeAmount,
                currencyCode      = paymentState.currencyCode,
                exchangeRate      = paymentState.exchangeRate.toString(),
                surchargeAmount   = paymentState.surchargeAmount,
                convenienceFee    = paymentState.convenienceFee,
                discountAmount    = paymentState.discountAmount,
                tipAmount         = paymentState.tipAmount,
                taxAmount         = paymentState.taxAmount,
                defaultCurrencyAmount   = paymentState.defaultCurrencyAmount,
                defaultCurrencyFee      = paymentState.defaultCurrencyFee,
                defaultCurrencyTax      = paymentState.defaultCurrencyTax,
                defaultCurrencyRefunded = if (paymentState.status == "refunded" ||
                    paymentState.status == "partially_refunded"
                ) paymentState.defaultCurrencyRefunded else null,
            )
        }

        // Each payment-method object is checked independently, so several cards can appear
        // together. The order is card, net banking, UPI, bank transfer, then ACH debit, each
        // preceded by a 12dp spacer.
        paymentState.paymentMethod?.cardDetails?.let {

            VerticalSpacer(R.dimen.size_12dp)

            CardDetailSection(
                cardDetails = it
            )
        }

        paymentState.paymentMethod?.netBanking?.let {

            VerticalSpacer(R.dimen.size_12dp)

            NetBankingSection(
                netBankingDetails = it
            )
        }

        paymentState.paymentMethod?.upi?.let {

            VerticalSpacer(R.dimen.size_12dp)

            UpiSection(
                upiDetails = it
            )
        }

        paymentState.paymentMethod?.bankTransfer?.let {

            VerticalSpacer(R.dimen.size_12dp)

            // Bank transfer is the only method card that also receives the billing address, read
            // again from paymentMethod.
            BankTransferSection(
                bankTransferDetails = it,
                billingAddress = paymentState.paymentMethod?.billingAddress
            )
        }

        paymentState.paymentMethod?.achDebit?.let {

            VerticalSpacer(R.dimen.size_12dp)

            ACHDebitSection(
                achDebitDetails = it
            )
        }


        // takeIf drops an empty list as well as null, so no empty metadata card is drawn.
        paymentState.metaData?.takeIf { it.isNotEmpty() }?.let {

            VerticalSpacer(R.dimen.size_12dp)

            MetaDataSection(
                metaData = it
            )
        }

        // Ends the column with a tall spacer so the last card can scroll clear of the action bar
        // that overlays the bottom of the Box.
        VerticalSpacer(R.dimen.size_150dp)
    }

    // remember rather than rememberSaveable, so the dialog closes when the activity is recreated.
    var showRefundDialog by remember { mutableStateOf(false) }

    if (showRefundDialog) {
        // The dialog is given the payment id and the literal source "payments"; its trailing
        // lambda is the dismiss callback, which clears the flag.
        RefundDialog(
            null,
            paymentState.paymentId,
            "payments",
            null
        ) {
            showRefundDialog = false
        }
    }

    // Bottom bar actions depend on the payment status
    val buttonList = buildList {

        when (paymentState.status) {

            "succeeded", "partially_refunded" -> {

                // The Refund button appears only when the AppConfig permission is explicitly true;
                // a null config or permission counts as false.
                val canRefund = AppConfig.appMeta?.permission?.refund?.canCreate == true

                if (canRefund) {
                    // The Refund button passes null as its third argument, while the email receipt
                    // button passes R.color.icon_color.
                    add(
                        BottomBarButtons(
                            context.getString(R.string.refund),
                            R.drawable.ic_refund_button,
                            null,
                            onButtonClick = {
                                openRefundScreen(paymentState, navController)
                            }
                        )
                    )
                }

                // Tapping email receipt sets showRefundDialog, which composes RefundDialog above.
                add(emailReceiptAction(context) {
                    showRefundDialog = true
                })
            }

            "refunded", "disputed" -> {

                // Refunded and disputed payments get only the email receipt action, with no
                // permission check; every other status gets no buttons.
                add(emailReceiptAction(context) {
                    showRefundDialog = true
                })
            }

            else -> {
            }
        }
    }

    // For example, a succeeded payment without refund permission shows a single email receipt
    // button, and a failed payment shows no bar at all.
    if (buttonList.isNotEmpty()) {

        ActionList(
            modifier = Modifier.align(Alignment.BottomCenter),
            actions = buttonList
        )
    }
}

/**
 * Lays the buttons out side by side, each sized by its own weight, so equal weights split the
 * width evenly.
 */
@Composable
fun ActionList(
    modifier: Modifier,
    actions: List<BottomBarButtons>
) {
    // Modifier order matters here. The shadow and background are drawn first, then
    // navigationBarsPadding lifts the buttons above the system navigation bar, and the 16dp
    // padding applies inside that area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .shadow(dimensionResource(R.dimen.size_4dp))
            .background(colorResource(R.color.new_card_bg), RectangleShape)
            .navigationBarsPadding()
            .padding(dimensionResource(R.dimen.size_16dp)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.size_12dp))
    ) {
        // A null buttonText is shown as an empty label; icon, colours and size are shared by all
        // buttons.
        actions.forEach { action ->
            ActionButton(
                modifier        = Modifier.weight(action.weight),
                text            = action.buttonText ?: "",
                iconModifier    = Modifier.size(dimensionResource(R.dimen.size_24dp)),
                icon            = action.buttonIcon,
                contentColor    = colorResource(R.color.ebony_950),
                containerColor  = colorResource(R.color.blue_ribbon_100),
                onClick         = action.onButtonClick
            )
        }
    }
}

/**
 * Draws the status badge, the amount line and the payment id, then adds a status-specific card
 * below them.
 */
@Composable
fun PaymentStatusHeader(
    type: String,
    amount: String,
    status: String?,
    statusColor: Color,
    refundStatus: RefundStatus
) {
    // Picks the badge icon from the RefundStatus variant. Failed and Canceled share ic_cancelled,
    // and Voided reuses ic_refund. Optional and any other variant fall to ic_success.
    val iconRes = when (refundStatus) {
        is RefundStatus.Success    -> R.drawable.ic_success
        is RefundStatus.Disputed   -> R.drawable.ic_disputed
        is RefundStatus.Refunded   ->
            if (refundStatus.isPartial) R.drawable.ic_partial_refund else R.drawable.ic_refund
        is RefundStatus.Canceled,
        is RefundStatus.Failed     -> R.drawable.ic_cancelled
        is RefundStatus.Pending    -> R.drawable.ic_active
        is RefundStatus.Voided     -> R.drawable.ic_refund
        else                       -> R.drawable.ic_success
    }

    // The icon is tinted white and drawn on a flower-shaped background in statusColor, with 17dp
    // padding inside the 50dp box.
    LabeledIcon(
        iconRes,
        modifier = Modifier
            .size(dimensionResource(R.dimen.size_50dp))
            .background(statusColor, FlowerShape())
            .padding(dimensionResource(R.dimen.size_17dp)),
        colorFilter = ColorFilter.tint(colorResource(R.color.white))
    )
    VerticalSpacer(R.dimen.size_8dp)
    AppText("$type $amount", fontSize = textSizeResource(R.dimen.text_size_24sp))
    VerticalSpacer(R.dimen.size_8dp)
    // orEmpty() leaves the label followed by nothing when the id is null.
    LabeledTextField("${stringResource(R.string.payment_id_label)}: ${status.orEmpty()}")

    // Refunded shows the refund summary only with the view permission. Success shows a fraud card
    // when a reason exists and a summary when refund details exist. The Success branch does not
    // check the view permission.
    when (refundStatus) {
        is RefundStatus.Refunded -> {
            if (AppConfig.appMeta?.permission?.refund?.canView == true) {
                RefundSummaryRow(refundStatus)
            }
        }
        is RefundStatus.Failed -> FailureReasonCard(refundStatus)
        is RefundStatus.Success -> {
            refundStatus.fraudReason?.let { FraudAlertCard(it) }
            // The Success fields are copied into a Refunded instance because RefundSummaryRow
            // accepts only that variant.
            if (refundStatus.refundDetails.isNotEmpty()) RefundSummaryRow(
                RefundStatus.Refunded(
                    refundStatus.statusFormatted,
                    refundStatus.totalAmountFormatted,
                    refundStatus.refundedAmountFormatted,
                    refundStatus.refundDetails,
                    refundStatus.isPartial,
                )
            )
        }
        else -> {}
    }
}

/**
 * Red-tinted card listing the failure text and a tip line for a Failed payment.
 */
@Composable
fun FailureReasonCard(failed: RefundStatus.Failed) {
    VerticalSpacer(R.dimen.size_20dp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(colorResource(R.color.red_stage_50), RectangleShape)
            .padding(vertical = dimensionResource(R.dimen.size_16dp))
    ) {
        // Shared horizontal padding lines up the header row, the message and the tip row on the
        // same left edge.
        val rowModifier = Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp))
        Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
            LabeledIcon(R.drawable.ic_failure_info)
            VerticalSpacer(R.dimen.size_6dp)
            AppText(
                stringResource(R.string.reason_for_failure),
                color = colorResource(R.color.cinnabar_450),
                fontSize = textSizeResource(R.dimen.text_size_16sp)
            )
        }
        VerticalSpacer(R.dimen.size_10dp)
        // Falls back to failureReason when failureCategoryFormatted is empty. For example,
        // category "" with reason "Card declined" shows "Card declined".
        AppText(
            failed.failureCategoryFormatted.ifEmpty { failed.failureReason },
            modifier = rowModifier.padding(start = dimensionResource(R.dimen.size_22dp)),
            color = colorResource(R.color.ebony_500),
            fontSize = textSizeResource(R.dimen.text_size_15sp)
        )
        // The divider has no horizontal padding, so it spans the full card width, unlike the rows.
        HorizontalDivider(
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.size_10dp)),
            color = colorResource(R.color.cinnabar_100)
        )
        Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
            // Scaled to 75% so the tip icon reads smaller than the heading icon.
            LabeledIcon(R.drawable.ic_tip, modifier = Modifier.scale(0.75f))
            VerticalSpacer(R.dimen.size_10dp)
            AppText(
                "${stringResource(R.string.tip)}: ${failed.tip}",
                color = colorResource(R.color.ebony_500),
                fontSize = textSizeResource(R.dimen.text_size_15sp)
            )
        }
    }
}

/**
 * Red-tinted card showing a fraud-risk message, a tips card and a tappable link row.
 */
@Composable
fun FraudAlertCard(message: String) {
    val context = LocalContext.current
    VerticalSpacer(R.dimen.size_20dp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(colorResource(R.color.red_stage_50), RectangleShape)
            .padding(vertical = dimensionResource(R.dimen.size_16dp))
    ) {
        val rowModifier = Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp))
        Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
            LabeledIcon(
                R.drawable.ic_comments_red_shield_alert,
                modifier = Modifier.size(dimensionResource(R.dimen.size_18dp))
            )
            VerticalSpacer(R.dimen.size_6dp)
            AppText(
                stringResource(R.string.potential_fraud_alert),
                color = colorResource(R.color.cinnabar_450),
                fontSize = textSizeResource(R.dimen.text_size_16sp)
            )
        }
        VerticalSpacer(R.dimen.size_10dp)
        AppText(
            message,
            modifier = rowModifier.padding(start = dimensionResource(R.dimen.size_22dp)),
            color = colorResource(R.color.ebony_500),
            fontSize = textSizeResource(R.dimen.text_size_15sp)
        )
        VerticalSpacer(R.dimen.size_10dp)
        CustomCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.size_15dp))
                .background(colorResource(R.color.white), RectangleShape)
        ) {
            // Passes the same padded modifier into the tips content so its text lines up with the
            // rows above.
            FraudTipsCardContent(rowModifier)
        }
        VerticalSpacer(R.dimen.size_6dp)
        Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
            LabeledIcon(
                R.drawable.ic_help,
                modifier = Modifier
                    .scale(0.75f)
                    .size(dimensionResource(R.dimen.size_24dp))
            )
            VerticalSpacer(R.dimen.size_5dp)
            // Only this inner row is clickable, not the help icon. Each tap builds a new
            // OpenFraudAlertAction with the current context and invokes it.
            Row(
                modifier = Modifier.clickable { OpenFraudAlertAction(context).invoke() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppText(
                    stringResource(R.string.learn_more_about),
                    fontSize = textSizeResource(R.dimen.text_size_15sp)
                )
                VerticalSpacer(R.dimen.size_6dp)
                AppText(
                    stringResource(R.string.potential_fraud),
                    color = Color(0xFF1976D2),
                    fontSize = textSizeResource(R.dimen.text_size_15sp)
                )
                VerticalSpacer(R.dimen.size_6dp)
                LabeledIcon(
                    R.drawable.ic_right_arrow,
                    modifier = Modifier.size(dimensionResource(R.dimen.size_16dp))
                )
            }
        }
    }
}

/**
 * Wraps PaymentDetailCardContent in a DetailCard. The payment date, status and title arrive
 * already defaulted to empty strings by the caller.
 */
@Composable
fun PaymentDetailSummary(
    paymentDate: String,
    status: String,
    title: String,
    orderId: String?,
    invoiceNumber: String?,
    referenceNumber: String?,
    description: String?,
    productName: String?,
    paymentMethod: PaymentMethod?,
    customerName: String?,
    customerEmail: String?,
    transactionId: String?,
    customerPhone: String?,
    receiptEmail: String?,
    statementDescriptor: String?,
    riskScore: Double?,
    riskLevel: String?,
    riskDescription: String?,
    riskInsights: RiskInsights?,
    paymentType: String? = null
) {
    VerticalSpacer(R.dimen.size_20dp)

    DetailCard {
        // channel, terminalId and batchId are always null from here. customerEmail is passed
        // twice, as customerEmail and customerEmailAlt, and receiptEmail becomes fallbackEmail.
        PaymentDetailCardContent(
            riskScore = riskScore,
            channel = null,
            terminalId = null,
            paymentType = paymentType,
            batchId = null,
            invoiceNumber = invoiceNumber,
            customerPhone = customerPhone,
            customerEmail = customerEmail,
            fallbackEmail = receiptEmail,
            customerEmailAlt = customerEmail,
            bankReference = referenceNumber,
            paymentMethod = paymentMethod,
            description = description,
            paymentStatus = status,
            dateTime = paymentDate,
            amountText = title,
            riskLevel = riskLevel,
            riskInsights = riskInsights,
            riskLabel = riskDescription
        )
    }
}

/**
 * Shows a labelled risk value that opens RiskInsightsBlock on tap. imageProperties pairs a
 * drawable id with the modifier for that icon.
 */
@Composable
fun RiskInsightsRow(
    modifier: Modifier,
    labelText: String,
    value: AnnotatedString,
    imageProperties: Pair<Int, Modifier>,
    riskDetail: RiskInsights,
    amount: Long
) {
    // rememberSaveable keeps the block open across configuration changes such as rotation.
    var hasClicked by rememberSaveable { mutableStateOf(false) }
    Column(modifier = modifier) {
        AppText(
            labelText,
            color = colorResource(R.color.ebony_500),
            fontSize = textSizeResource(R.dimen.text_size_14sp)
        )
        VerticalSpacer(R.dimen.size_8dp)
        Row(verticalAlignment = Alignment.CenterVertically) {
            LabeledIcon(imageProperties.first, modifier = imageProperties.second)
            VerticalSpacer(R.dimen.size_3dp)
            // Only the value and arrow toggle the block; the leading icon and label do not react
            // to taps.
            Row(
                modifier = Modifier.clickable { hasClicked = !hasClicked },
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppText(value)
                VerticalSpacer(R.dimen.size_6dp)
                LabeledIcon(
                    R.drawable.ic_arrow_right,
                    modifier = Modifier.size(dimensionResource(R.dimen.size_12dp)),
                    colorFilter = ColorFilter.tint(colorResource(R.color.ebony_950))
                )
            }
        }
    }
    // The block is composed outside the Column, and its dismiss callback resets the flag that the
    // value row toggles.
    if (hasClicked) RiskInsightsBlock(riskDetail, amount) { hasClicked = false }
}

/**
 * Shows a label and a value at opposite ends of one line. If they don't fit, FlowRow wraps the
 * value to the next line. A 16dp gap follows every row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LabelValueRow(
    label: String,
    value: String,
    valueColor: Color = colorResource(R.color.ebony_950),
    labelStartIcon: (@Composable () -> Unit)? = null,
    valueEndIcon: (@Composable () -> Unit)? = null
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.size_16dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The optional icons are invoked only when provided, so rows without them contain just
            // the text.
            labelStartIcon?.invoke()
            AppText(label)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            AppText(value, color = valueColor)
            valueEndIcon?.invoke()
        }
    }
    VerticalSpacer(R.dimen.size_16dp)
}

/**
 * Pill-shaped text button. enabled changes only the background and text colours; the click handler
 * is attached in both states.
 */
@Composable
fun TintedClickableText(text: String, enabled: Boolean, onClick: () -> Unit) {
    // Remembering the wrapper keyed on onClick keeps the lambda identity stable until the caller
    // passes a different onClick.
    val clickAction = remember(onClick) { { onClick() } }
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(if (enabled) Color.White else Color.Transparent, RectangleShape)
            .clickable(onClick = clickAction)
            .padding(
                horizontal = dimensionResource(R.dimen.size_16dp),
                vertical = dimensionResource(R.dimen.size_8dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        AppText(
            text,
            color = if (enabled) colorResource(R.color.text_color) else colorResource(R.color.ebony_950).copy(alpha = 0.6f),
            fontSize = textSizeResource(R.dimen.text_size_14sp)
        )
    }
}

/**
 * Forwards the amounts to PaymentDetailCard inside a DetailCard. Several parameters, such as
 * currencySymbol, settlementAmount and the fee-type amounts, are accepted but not forwarded.
 */
@Composable
fun AdditionalChargesSection(
    currencySymbol: String,
    amount: String?,
    netAmount: String?,
    transactionType: String?,
    amountCaptured: String,
    refundedAmount: String?,
    settlementAmount: String?,
    additionalCharges: AdditionalCharges?,
    feeAmount: String?,
    currencyCode: String?,
    exchangeRate: String,
    surchargeAmount: String?,
    convenienceFee: String?,
    discountAmount: String?,
    tipAmount: String?,
    taxAmount: String?,
    defaultCurrencyAmount: String?,
    defaultCurrencyFee: String?,
    defaultCurrencyTax: String?,
    defaultCurrencyRefunded: String?,
) {
    VerticalSpacer(R.dimen.size_12dp)

    DetailCard {

        // The default currency's copies are the discounted variants; the card shows them when the
        // payment's amount differs from its default currency amount.
        PaymentDetailCard(
            amount = amount,
            refundedAmount = refundedAmount,
            feeAmount = feeAmount,
            taxAmount = taxAmount,
            netAmount = netAmount,
            additionalCharges = additionalCharges,
            amountFormatted = amountCaptured,
            originalAmount = defaultCurrencyAmount,
            discountedAmount = defaultCurrencyAmount,
            discountedFee = defaultCurrencyFee,
            discountedTax = defaultCurrencyTax,
            discountedRefund = defaultCurrencyRefunded,
        )

    }
}

/**
 * This and the section composables below each wrap a single detail composable in the shared
 * DetailCard, so every payment-method card gets the same border, shape and background.
 */
@Composable
fun CardDetailSection(
    cardDetails: CardDetail
) {
    DetailCard {

        CardDetails(item = cardDetails)
    }
}

@Composable
fun NetBankingSection(
    netBankingDetails: NetBanking
) {
    DetailCard {

        NetBankingDetails(item = netBankingDetails)
    }
}

@Composable
fun UpiSection(
    upiDetails: UPI
) {
    DetailCard {

        UpiDetailsCard(
            item = upiDetails,
        )
    }
}

/**
 * The billing address may be null and is passed through unchanged for the bank transfer card to
 * handle.
 */
@Composable
fun BankTransferSection(
    bankTransferDetails: BankTransfer,
    billingAddress: BillingAddress?
) {
    DetailCard {

        BankTransferDetailsCard(
            item = bankTransferDetails,
            billingAddress = billingAddress
        )
    }
}

@Composable
fun ACHDebitSection(
    achDebitDetails: ACHDebit
) {
    DetailCard {

        AchDebitDetails(
            item = achDebitDetails
        )
    }
}

/**
 * Callers pass only non-empty lists, as PaymentDetailsContent filters them first.
 */
@Composable
fun MetaDataSection(
    metaData: List<MetaData>
) {
    DetailCard {

        MetaDataContent(
            metaDetails = metaData
        )
    }
}

/**
 * Common container: full width, the medium theme shape, a 1dp ebony_100 border and the new_card_bg
 * background.
 */
@Composable
fun DetailCard(
    content: @Composable () -> Unit
) {
    CustomCard(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = colorResource(R.color.new_card_bg),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(
            dimensionResource(R.dimen.size_1dp),
            colorResource(R.color.ebony_100)
        )
    ) {
        content()
    }
}

/**
 * Stacks a muted label above its value and always adds a 16dp spacer after the column, outside the
 * passed modifier.
 */
@Composable
fun LabeledValue(
    label: String,
    value: String,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        AppText(
            label,
            color = colorResource(R.color.ebony_450),
            fontSize = textSizeResource(R.dimen.text_size_15sp)
        )
        VerticalSpacer(R.dimen.size_5dp)
        AppText(
            value,
            fontSize = textSizeResource(R.dimen.text_size_15sp)
        )
    }
    VerticalSpacer(R.dimen.size_16dp)
}

@Composable
fun BillingAddressSection(address: BillingAddress) {
    VerticalSpacer(R.dimen.size_16dp)
    LabeledValue(
        label = stringResource(R.string.address),
        value = "${address.addressLine1}, ${address.addressLine2}, \n${address.city}, ${address.state}, ${address.postalCode}, ${address.country}",
        modifier = Modifier.padding(
            horizontal = dimensionResource(R.dimen.size_16dp)
        )
    )
}

/**
 * Label/value pair with an optional leading icon and optional tap-to-copy. imageProperties pairs a
 * drawable id with that icon's modifier.
 */
@Composable
fun ValueWithIcon(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    imageProperties: Pair<Int, Modifier>? = null,
    showCopyIcon: Boolean = false
) {
    Column(modifier = modifier) {
        AppText(
            label,
            color = colorResource(R.color.ebony_500),
            fontSize = textSizeResource(R.dimen.text_size_14sp)
        )
        VerticalSpacer(R.dimen.size_8dp)
        val context = LocalContext.current
        // Three layouts. With no icon and no copy it is plain text. With copy only, it is a
        // clickable row with a trailing copy icon. With an icon, the icon comes before the text,
        // and copy is added only if showCopyIcon is set.
        if (imageProperties == null && !showCopyIcon) {
            AppText(
                value,
                fontSize = textSizeResource(R.dimen.text_size_16sp)
            )
        } else if (imageProperties == null) {
            Row(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { copyToClipboard(context, value) }
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppText(
                    value,
                    fontSize = textSizeResource(R.dimen.text_size_16sp)
                )
                VerticalSpacer(R.dimen.size_3dp)
                LabeledIcon(
                    R.drawable.ic_copy_to_clip_board,
                    modifier = Modifier.size(dimensionResource(R.dimen.size_15dp))
                )
            }
        } else {
            val rowModifier = if (showCopyIcon) {
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { copyToClipboard(context, value) }
                )
            } else {
                Modifier
            }
            Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
                LabeledIcon(imageProperties.first, modifier = imageProperties.second)
                VerticalSpacer(R.dimen.size_3dp)
                AppText(
                    value,
                    fontSize = textSizeResource(R.dimen.text_size_16sp)
                )
                if (showCopyIcon) {
                    VerticalSpacer(R.dimen.size_3dp)
                    LabeledIcon(
                        R.drawable.ic_copy_to_clip_board,
                        modifier = Modifier.size(dimensionResource(R.dimen.size_15dp))
                    )
                }
            }
        }
    }
}

/**
 * Bordered card for one refund. It shows the number and id, optional initiator, reason, hash and
 * ARN lines, and an amount tag coloured by status.
 */
@Composable
fun RefundDetailCard(
    details: RefundDetails
) {
    val context = LocalContext.current
    // The same padding modifier both insets the outer border from the sheet edge and indents rows
    // inside it.
    val paddedModifier = Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp))
    Column(
        modifier = paddedModifier
            .border(
                dimensionResource(R.dimen.size_1dp),
                colorResource(R.color.edit_text_border),
                MaterialTheme.shapes.medium
            )
            .fillMaxWidth()
    ) {
        VerticalSpacer(R.dimen.size_16dp)

        Row(
            modifier = paddedModifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            AppText(details.refundNumber ?: "")

            AppText(details.refundId ?: "")
        }

        VerticalSpacer(R.dimen.size_10dp)

        // The line is drawn only when initiatedBy is non-null; an empty value is shown as "-".
        details.initiatedBy?.let {
            AppText(
                stringResource(
                    R.string.initiated_by_user,
                    it.ifEmpty { "-" }
                ),
                modifier = paddedModifier,
                color = colorResource(R.color.ebony_450),
                fontSize = textSizeResource(R.dimen.text_size_14sp)
            )

            VerticalSpacer(R.dimen.size_10dp)
        }

        details.reason?.let {
            AppText(
                "${stringResource(R.string.reason)}: $it",
                modifier = paddedModifier,
                color = colorResource(R.color.ebony_450),
                fontSize = textSizeResource(R.dimen.text_size_14sp)
            )

            VerticalSpacer(R.dimen.size_10dp)
        }

        // A non-null refund hash gets a clickable row that copies it. The copy icon is added only
        // when the hash is not blank.
        details.refundHash?.let { refundHash ->
            Row(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { copyToClipboard(context, refundHash) }
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppText(
                    "${stringResource(R.string.refund_hash)}: $refundHash",
                    modifier = Modifier.padding(start = dimensionResource(R.dimen.size_16dp)),
                    color = colorResource(R.color.ebony_450),
                    fontSize = textSizeResource(R.dimen.text_size_14sp)
                )

                if (refundHash.isNotBlank()) {
                    VerticalSpacer(R.dimen.size_3dp)
                    LabeledIcon(
                        R.drawable.ic_copy_to_clip_board,
                        modifier = Modifier.size(dimensionResource(R.dimen.size_13dp))
                    )
                }
            }

            VerticalSpacer(R.dimen.size_10dp)
        }

        // An empty ARN is shown as "-". Copying is disabled when the ARN is blank, so "-" is never
        // copied.
        details.arn?.let { arn ->
            Row(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = arn.isNotBlank(),
                    onClick = { copyToClipboard(context, arn) }
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppText(
                    "${stringResource(R.string.arn)}: ${arn.ifEmpty { "-" }}",
                    modifier = Modifier.padding(start = dimensionResource(R.dimen.size_16dp)),
                    color = colorResource(R.color.ebony_450),
                    fontSize = textSizeResource(R.dimen.text_size_14sp)
                )

                if (arn.isNotBlank()) {
                    VerticalSpacer(R.dimen.size_3dp)
                    LabeledIcon(
                        R.drawable.ic_copy_to_clip_board,
                        modifier = Modifier.size(dimensionResource(R.dimen.size_13dp))
                    )
                }
            }

            VerticalSpacer(R.dimen.size_10dp)
        }

        // Only the exact status "succeeded" is green; every other value, including null, uses the
        // red colour.
        val statusColor = colorResource(
            if (details.status == "succeeded") R.color.correct_color else R.color.common_red_color
        )

        // The amount sits in a tag with rounded right-hand corners, filled with the status colour
        // at 15% alpha behind text in the full colour.
        AppText(
            details.amount ?: "",
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        topEnd = dimensionResource(R.dimen.size_25dp),
                        bottomEnd = dimensionResource(R.dimen.size_25dp)
                    )
                )
                .background(statusColor.copy(alpha = 0.15f), RectangleShape)
                .padding(
                    start = dimensionResource(R.dimen.size_15dp),
                    end = dimensionResource(R.dimen.size_10dp)
                )
                .padding(vertical = dimensionResource(R.dimen.size_1dp)),
            color = statusColor,
            fontSize = textSizeResource(R.dimen.text_size_14sp)
        )

        VerticalSpacer(R.dimen.size_16dp)
    }

    VerticalSpacer(R.dimen.size_10dp)
}

/**
 * Plain function rather than composable, so it can be called inside buildList. It resolves its
 * label through the Context passed in.
 */
fun emailReceiptAction(
    context: Context,
    onClick: () -> Unit
): BottomBarButtons {
    return BottomBarButtons(
        context.getString(R.string.email_receipt),
        R.drawable.ic_email,
        R.color.icon_color,
        onButtonClick = onClick
    )
}

/**
 * Tappable row that opens RefundDetailsSheet for the given refund status.
 */
@Composable
fun RefundSummaryRow(status: RefundStatus.Refunded) {
    // Plain remember, so an open sheet closes if the activity is recreated.
    var showRefundDetails by remember { mutableStateOf(false) }
    val selectedColor = colorResource(R.color.item_selected_color)
    VerticalSpacer(R.dimen.size_20dp)
    val shape = MaterialTheme.shapes.medium
    // Clip comes first, so the ripple, the background and the border all follow the medium shape.
    Row(
        modifier = Modifier
            .clip(shape)
            .clickable { showRefundDetails = true }
            .background(selectedColor.copy(alpha = 0.1f), RectangleShape)
            .border(dimensionResource(R.dimen.size_1dp), selectedColor.copy(alpha = 0.2f), shape)
            .padding(
                horizontal = dimensionResource(R.dimen.size_10dp),
                vertical = dimensionResource(R.dimen.size_16dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 pushes the trailing next arrow to the far end of the row.
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            VerticalSpacer(R.dimen.size_10dp)
            LabeledIcon(R.drawable.ic_info, colorFilter = ColorFilter.tint(selectedColor))
            VerticalSpacer(R.dimen.size_10dp)
            AppText(
                stringResource(R.string.view_refund_details),
                color = colorResource(R.color.item_selected_color),
                fontSize = textSizeResource(R.dimen.text_size_15sp)
            )
        }
        LabeledIcon(R.drawable.ic_next)
    }

    if (showRefundDetails) {
        // The sheet's dismiss callback clears the flag, which removes the sheet from composition.
        RefundDetailsSheet(
            status.totalAmountFormatted,
            status.refundedAmountFormatted,
            status.refundDetails
        ) {
            showRefundDetails = false
        }
    }
}

/**
 * Modal sheet listing the two formatted totals followed by one RefundDetailCard per refund. An
 * empty list shows only the two totals.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefundDetailsSheet(
    formattedTitle: String,
    formattedSubtitle: String,
    refundDetails: List<RefundDetails>,
    onDismiss: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = colorResource(R.color.new_card_bg)
    ) {
        Column {
            AppText(formattedTitle)
            AppText(formattedSubtitle)
            // No key is given per refund, and all cards are composed at once without lazy loading.
            refundDetails.forEach { detail -> RefundDetailCard(detail) }
        }
    }
}

/**
 * Declared on ColumnScope because it uses Modifier.align(CenterHorizontally), which exists only
 * inside a Column.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColumnScope.OutlinedLabelValue(label: String, value: String) {
    // The outer 16dp padding comes before the border and the 14dp padding after it, so the border
    // is inset from the edges and the text is inset from the border.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = dimensionResource(R.dimen.size_16dp))
            .border(
                dimensionResource(R.dimen.size_1dp),
                colorResource(R.color.edit_text_border),
                MaterialTheme.shapes.medium
            )
            .padding(dimensionResource(R.dimen.size_14dp)),
        horizontalArrangement = Arrangement.Center,
        verticalArrangement = Arrangement.Center
    ) {
        AppText(label)
        AppText(value)
    }
}
