/*
 * Builds a payment link's detail screen and its pieces in Jetpack Compose. PaymentLinkScreen asks
 * PaymentLinksViewModel to load the link for the given id. It wires a back-navigating top bar, and
 * it builds a bottom action bar from the view model's paymentLink flow, which stays empty until a
 * link is present. PaymentLinkScreen owns the email-sheet and cancel-dialog flags and hands them
 * to the action and content builders, so those builders share one source of truth.
 * PaymentLinkDetails lays out the scrolling body: a status header, then a stack of BorderedCard
 * sections. PaymentMethodCard, StatusRow and PaymentStatusSection are standalone blocks driven
 * only by their parameters.
 */
package paymentlinks.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import androidx.navigation.NavController

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.TopAppBar

import com.zoho.`in`.pay.R

import app.ui.AppText
import app.ui.CardLayoutUtils
import app.ui.HorizontalDivider
import app.ui.LabeledIcon
import app.ui.VerticalSpacer

import config.AppConfig

import com.zoho.payments.zplibrary.paymentlinks.data.network.model.PaymentLinkModel

import org.koin.compose.viewmodel.koinViewModel

import app.ui.textSizeResource

import paymentlinks.viewmodel.PaymentLinksViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentLinkScreen(
    navController: NavController,
    paymentLinkId: String,
    viewModel: PaymentLinksViewModel = koinViewModel()
) {
    // Keying the effect on paymentLinkId means the fetch runs once when the screen enters
    // composition and again only if the id changes, not on every recomposition.
    LaunchedEffect(paymentLinkId) {
        viewModel.fetchPaymentLinkDetails(paymentLinkId)
    }

    // rememberSaveable keeps the email sheet's flag across configuration changes such as rotation.
    val isSendingState = rememberSaveable { mutableStateOf(false) }
    // Unlike the email flag above, this uses plain remember, so the cancel dialog's flag resets to
    // false after a configuration change.
    val cancelDialogState = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Intercepts the system back gesture and does the same pop as the toolbar arrow.
    BackHandler {
        navController.popBackStack()
    }

    Scaffold(
        topBar = {
            TopAppBar(title = {}, navigationIcon = {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            })
        },
        bottomBar = {
            val link by viewModel.paymentLink.collectAsState()
            // Edit and cancel are offered on active links only; share and email on any loaded link.
            link?.let {
                // FlowRow moves actions to a new line when they no longer fit the width, keeping
                // 12dp between them. Navigation-bar padding comes before background here, so the
                // bar's colour stops above the system navigation bar.
                FlowRow(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .fillMaxWidth()
                        .shadow(dimensionResource(R.dimen.size_4dp))
                        .background(colorResource(R.color.new_card_bg))
                        .padding(dimensionResource(R.dimen.size_16dp)),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.size_12dp)),
                ) {
                    // The check is an exact, case-sensitive string match, so "Active" or a null
                    // status yields false and editing is disabled.
                    val active = it.status == "active"
                    // PaymentLinkActionsContent returns a lambda that is invoked at once with this
                    // FlowRowScope, so its buttons become direct children of the row. The email
                    // action is offered only when linkUrl is non-null.
                    PaymentLinkActionsContent(
                        it.linkUrl,
                        context,
                        onEdit = CreationScreenNavigator(navController, viewModel),
                        showEmail = it.linkUrl != null,
                        onEmail = { isSendingState.value = true },
                        cancelDialogState = cancelDialogState,
                        onCancel = { viewModel.cancelPaymentLink(paymentLinkId) },
                        canEdit = active,
                    )(this)
                }
            }
        },
        content = PaymentLinkDetailsContent(viewModel, isSendingState, paymentLinkId),
    )
}

@Composable
fun PaymentLinkDetails(paymentLink: PaymentLinkModel, modifier: Modifier) {
    val context = LocalContext.current
    // The display metrics are read once per composition and passed to the first card.
    val displayMetrics = context.resources.displayMetrics

    // Modifiers apply in order. The caller's modifier comes first. The background is drawn before
    // the scroll, so it fills the viewport. The bottom padding sits inside the scrolled content,
    // so the last card ends 16dp above the bottom.
    Column(
        modifier = modifier
            .background(colorResource(R.color.ebony_25))
            .verticalScroll(rememberScrollState())
            .padding(bottom = dimensionResource(R.dimen.size_16dp))
    ) {
        VerticalSpacer(R.dimen.size_8dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.size_16dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Four known statuses get their own icon, and any other value, including null, falls
            // back to the generic active-link icon.
            val statusDrawable = when (paymentLink.status) {
                "active" -> R.drawable.ic_pl_detail_active
                "expired" -> R.drawable.ic_expired_new
                "canceled" -> R.drawable.ic_payment_detail_cancelled
                "paid" -> R.drawable.ic_payment_details_success
                else -> R.drawable.ic_payment_link_active
            }
            LabeledIcon(statusDrawable, Modifier.size(dimensionResource(R.dimen.size_45dp)))
            VerticalSpacer(R.dimen.size_16dp)
            // A null amount is shown as 0.0. For example, amount 250.0 with currency INR renders
            // "250.0 INR " with a trailing space.
            val amountStr = "${paymentLink.amount ?: 0.0} ${paymentLink.currency} "
            AppText(text = amountStr, fontSize = textSizeResource(R.dimen.text_size_24sp))
            VerticalSpacer(R.dimen.size_8dp)
            // A null linkId leaves just the label and ": ".
            AppText(stringResource(R.string.link_id_label) + ": " + paymentLink.linkId.orEmpty())
        }

        BorderedCard { PaymentLinkDetailsCardView(context, paymentLink, displayMetrics) }
        BorderedCard { Box(Modifier.padding(dimensionResource(R.dimen.size_16dp))) { PaymentLinkExpiryCard(paymentLink) } }
        BorderedCard { PaymentLinkDetailsCard(paymentLink) }
        // The payments card is skipped both when the list is null and when it is empty.
        if (!paymentLink.payments.isNullOrEmpty()) {
            BorderedCard { PaymentLinkPaymentsCard(paymentLink) }
        }
    }
}

/* ─────────────────────  PAYMENT METHOD CARD  ───────────────────── */

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PaymentMethodCard(
    methods: String?,
    backupPaymentMethod: Boolean,
    onEdit: () -> Unit,
    onSendEmail: () -> Unit,
    onResendEmail: () -> Unit
) {
    val context = LocalContext.current

    /* ---------- Feature flags ---------- */
    val canEdit     = AppConfig.appMeta?.permission?.paymentLinks?.canEdit == true

    // Nothing to show without a method, a backup method or the edit permission
    if (methods != null || backupPaymentMethod || canEdit) {
        // The menu starts closed and is not saved across configuration changes.
        val isEmailMenuExpanded = remember { mutableStateOf(false) }

        // Here background comes before navigationBarsPadding, so the card colour extends under the
        // system navigation bar, the reverse of the order used in PaymentLinkScreen.
        FlowRow(
            modifier = Modifier
                    .fillMaxWidth()
                    .shadow(dimensionResource(R.dimen.size_4dp))
                    .background(colorResource(R.color.new_card_bg))
                    .navigationBarsPadding()
                    .padding(dimensionResource(R.dimen.size_16dp)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.size_12dp)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.size_12dp))
        ) {
            methods?.let { Text(text = it) }

            // The label depends on backupPaymentMethod: true gives "Choose method", false gives
            // "Edit method". softWrap = false keeps each label on one line, so FlowRow wraps whole
            // buttons instead.
            if (canEdit) Button(onClick = onEdit) {
                val text =
                    if (backupPaymentMethod) "Choose method" else "Edit method"

                Text(text = text, softWrap = false)
            }

            // The email button appears whenever the card shows, independent of canEdit.
            Button(onClick = { isEmailMenuExpanded.value = true }) {
                Text(text = "Send email", softWrap = false)

                // The menu sits inside the button's content, so it anchors to the button.
                DropdownMenu(
                    expanded = isEmailMenuExpanded.value,
                    onDismissRequest = { isEmailMenuExpanded.value = false }
                ) {
                    // Each item closes the menu before calling its callback, so the menu is
                    // dismissed even if the callback navigates away.
                    DropdownMenuItem(
                        text = { Text("Send payment email") },
                        onClick = {
                            isEmailMenuExpanded.value = false
                            onSendEmail()
                        }
                    )
                    DropdownMenuItem(
                        text = { Text("Resend payment email") },
                        onClick = {
                            isEmailMenuExpanded.value = false
                            onResendEmail()
                        }
                    )
                }
            }
        }
    }
}

/* ────────────────────────────────────────────────────────────────
   SMALL REUSABLE COMPOSABLES
   ──────────────────────────────────────────────────────────────── */

@Composable
fun StatusRow(
    iconRes: Int,
    title: String?,
    subtitle: String?
) {
    // Top alignment plus the icon's 1dp top padding lines the icon up with the title's first line
    // instead of the block's centre.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        LabeledIcon(
            iconRes,
            Modifier
                .size(dimensionResource(R.dimen.size_22dp))
                .padding(top = dimensionResource(R.dimen.size_1dp)),
            contentDescription = title
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.size_12dp)))
        // weight(1f) gives the text column all width left after the icon and spacer, so long text
        // wraps instead of pushing past the row.
        Column(modifier = Modifier.weight(1f)) {
            // A null title or subtitle renders as an empty line, so the row keeps its height.
            AppText(
                text = title.orEmpty(),
                color = colorResource(R.color.ebony_500),
                fontSize = textSizeResource(R.dimen.text_size_15sp)
            )
            VerticalSpacer(R.dimen.size_6dp)
            AppText(text = subtitle.orEmpty(), fontSize = textSizeResource(R.dimen.zf_size_16sp))
        }
    }
}


@Composable
fun PaymentStatusSection(
    showDivider: Boolean,
    title: String?,
    description: String?,
    paymentId: String?,
    statusText: String?,
    status: String?
) {

    // Only the exact value "failed" selects failure styling, and every other status, including
    // null, gets success colours and icon.
    val isFailed = status == "failed"
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.size_16dp))
    ) {
        Column(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp))) {
            AppText(text = title.orEmpty(), fontSize = textSizeResource(R.dimen.text_size_16sp))

            VerticalSpacer(R.dimen.size_10dp)

            AppText(
                text = description.orEmpty(),
                fontSize = textSizeResource(R.dimen.text_size_14sp),
                color = colorResource(R.color.ebony_500)
            )

            VerticalSpacer(R.dimen.size_10dp)

            Row(verticalAlignment = Alignment.CenterVertically) {
                AppText(
                    text = stringResource(R.string.payment_id_label),
                    color = colorResource(R.color.ebony_500),
                    fontSize = textSizeResource(R.dimen.text_size_14sp)
                )
                VerticalSpacer(R.dimen.size_3dp)
                AppText(
                    text = paymentId.orEmpty(),
                    fontSize = textSizeResource(R.dimen.text_size_14sp),
                    color = colorResource(R.color.ebony_500)
                )
                VerticalSpacer(R.dimen.size_3dp)
                // The context is captured here in composable scope because the clickable lambda
                // below is not composable and cannot read LocalContext.
                val context = LocalContext.current
                LabeledIcon(
                    R.drawable.ic_copy_to_clip_board,
                    Modifier.clickable {
                        // Tapping the copy icon puts the payment id on the system clipboard as
                        // plain text with a null label.
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, paymentId))
                    },
                    colorFilter = ColorFilter.tint(colorResource(R.color.ebony_500))
                )
            }

            VerticalSpacer(R.dimen.size_10dp)
        }

        // One branch picks background colour, text colour and icon together, so the chip's three
        // visuals cannot come from different states.
        val (backgroundColor, textColor, icon) = if (isFailed) {
            Triple(
                colorResource(R.color.payment_failed_bg),
                colorResource(R.color.payment_failed_text_color),
                R.drawable.ic_cancelled
            )
        } else {
            Triple(
                colorResource(R.color.payment_success_bg),
                colorResource(R.color.payment_success_text_color),
                R.drawable.ic_success
            )
        }
        StatusChip(icon, backgroundColor, statusText.orEmpty(), textColor, backgroundColor)

        // When showDivider is set, a 4dp spacer and a divider with 12dp top padding separate this
        // section from the next.
        if (showDivider) {
            VerticalSpacer(R.dimen.size_4dp)
            HorizontalDivider(Modifier.padding(top = dimensionResource(R.dimen.size_12dp)), color = colorResource(R.color.ebony_100))
        }
    }
    // This spacer is emitted after the Column, so it lands in the caller's layout as a sibling
    // rather than inside the section.
    VerticalSpacer(R.dimen.size_8dp)
}

@Composable
fun BorderedCard(content: @Composable () -> Unit) {
    // Each card fills the width with 16dp side margins and 6dp above and below, so two stacked
    // cards sit 12dp apart (6 + 6). The card has 12dp rounded corners and a 1dp border.
    CardLayoutUtils.CustomCard(
        Modifier
            .fillMaxWidth()
            .padding(
                vertical = dimensionResource(R.dimen.size_6dp),
                horizontal = dimensionResource(R.dimen.size_16dp)
            ),
        colorResource(R.color.new_card_bg),
        shape = RoundedCornerShape(dimensionResource(R.dimen.size_12dp)),
        border = BorderStroke(dimensionResource(R.dimen.size_1dp), colorResource(R.color.edit_text_border)),
        content = { content() }
    )
}
