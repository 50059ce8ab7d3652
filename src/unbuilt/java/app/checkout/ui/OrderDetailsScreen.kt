/*
 * Renders the order-details body inside the given inner padding, according to the current
 * OrderLoadState. While loading it shows a full-size PrimaryDivider; on error, a centered title,
 * message and retry button; on success, a column of summary, details, extras and line-item
 * sections. Two expanded flags held in MutableState decide whether the order-details sheet and the
 * line-items sheet are shown: the section callbacks set them true, and each sheet's dismiss sets
 * its own flag false. Each state branch sits in its own replace group, and layout nodes are opened
 * and closed directly on the composer, so groups and nodes must stay balanced in every branch.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.checkout.OrderDetailViewModel
import app.checkout.OrderLoadState
import com.zoho.`in`.pay.R
import components.PrimaryButton
import components.PrimaryDivider
import components.TauHeadingText
import components.TauText
import components.VerticalSpacer
import theme.textSizeResource

class OrderDetailsScreen(
    val topSheetState: SheetState,
    val bottomSheetState: SheetState,
    val uiState: MutableState<OrderLoadState>,
    val viewModel: OrderDetailViewModel,
    val orderId: String,
    val topExpanded: MutableState<Boolean>,
    val bottomExpanded: MutableState<Boolean>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        var flags = changed
        // When the caller's flags have neither the 2 bit nor the 4 bit set, the composer is asked
        // whether innerPadding differs from last time. The answer is stored as 4 if it does and 2
        // if it does not.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(innerPadding)) 4 else 2
        }
        // Worked cases: changed = 16 with the same padding gives 18, and 18 and 19 is 18, so the
        // test is false and the body may be skipped. With new padding the flags are 20, and 20 and
        // 19 is 16, so the body runs. With changed = 0 the flags become 2, which is not 18, so the
        // body runs.
        if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
            // Reading uiState.value during composition ties this lambda to that state, so a new
            // load state makes it run again.
            val state = uiState.value
            when {
                state is OrderLoadState.Loading -> {
                    // Each branch uses its own replace-group key. Switching between loading, error
                    // and success therefore discards the previous branch's slots and nodes instead
                    // of reusing them.
                    composer.startReplaceGroup(-747534333)
                    PrimaryDivider(
                        modifier = Modifier.fillMaxSize().padding(innerPadding),
                        composer = composer,
                        flags = 0,
                    )
                    composer.endReplaceGroup()
                }

                state is OrderLoadState.Error -> {
                    composer.startReplaceGroup(-747246312)
                    // Box(contentAlignment = Center) holding a centered Column
                    val boxModifier = Modifier.fillMaxSize().padding(innerPadding)
                    val boxPolicy = c0.l_2.d(Alignment.Center, false)
                    val boxHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = q1.i_2.c(composer, boxModifier)
                    // One node factory serves both the box and the column nested inside it.
                    val nodeFactory = q2.g_2.a_2.b_4
                    if (composer.applier !is Applier<*>) {
                        androidx.compose.runtime.m_2.b()
                    }
                    composer.startReusableNode()
                    // A new node is created only on the first composition at this position. On
                    // later runs the existing node is reused, and the calls below re-apply its
                    // properties.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = q2.g_2.a_2.f_4
                    androidx.compose.runtime.n5_2.c(composer, setMeasurePolicy, boxPolicy)
                    val setCompositionLocals = q2.g_2.a_2.e_4
                    androidx.compose.runtime.n5_2.c(composer, setCompositionLocals, boxLocals)
                    val setKeyHash = q2.g_2.a_2.g
                    androidx.compose.runtime.n5_2.a(composer, boxHash, setKeyHash)
                    val updateNode = q2.g_2.a_2.h
                    androidx.compose.runtime.n5_2.b(composer, updateNode)
                    val setModifier = q2.g_2.a_2.d_4
                    androidx.compose.runtime.n5_2.c(composer, setModifier, boxMaterialized)
                    // The inner column stacks its children from the top and centers each one
                    // horizontally. Its modifier is plain Modifier, so it adds no size or padding
                    // of its own.
                    val columnPolicy = c0.s_2.a(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                    val columnHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = q1.i_2.c(composer, Modifier)
                    if (composer.applier !is Applier<*>) {
                        androidx.compose.runtime.m_2.b()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.n5_2.c(composer, setMeasurePolicy, columnPolicy)
                    androidx.compose.runtime.n5_2.c(composer, setCompositionLocals, columnLocals)
                    androidx.compose.runtime.n5_2.a(composer, columnHash, setKeyHash)
                    androidx.compose.runtime.n5_2.b(composer, updateNode)
                    androidx.compose.runtime.n5_2.c(composer, setModifier, columnMaterialized)
                    val title = w2.g_2.b(composer, R.string.order_load_error)
                    val titleSize = textSizeResource(composer, R.dimen.text_size_15sp)
                    TauHeadingText(title, null, TextAlign.Center, 0L, titleSize, null, 0, 0, composer, 0, 1002)
                    VerticalSpacer(
                        size = R.dimen.size_8dp,
                        composer = composer,
                        flags = 0,
                        defaults = 0,
                    )
                    // The error message is shown exactly as the state gives it, centered like the
                    // title.
                    val message = state.message
                    val messageSize = textSizeResource(composer, R.dimen.text_size_13sp)
                    val messageColor = w2.a_2.a(composer, R.color.ebony_450)
                    TauText(message, null, TextAlign.Center, messageColor, messageSize, null, null, 0, 0, null, composer, 0, 994)
                    VerticalSpacer(
                        size = R.dimen.size_12dp,
                        composer = composer,
                        flags = 0,
                        defaults = 0,
                    )
                    val retryLabel = w2.g_2.b(composer, R.string.retry)
                    val retryTextColor = x1.q0_2.d
                    val retryColor = w2.a_2.a(composer, R.color.primary_color)
                    val model = viewModel
                    // `or` is used instead of `||` so that both changed calls run on every
                    // composition. Each call consumes its own slot, so skipping the second when
                    // the first is true would shift every slot read afterwards.
                    val invalid = composer.changedInstance(model) or composer.changed(orderId)
                    var onRetry = composer.rememberedValue()
                    // The retry lambda is rebuilt when the view model instance or orderId changed,
                    // or when nothing is remembered yet (Composer.Empty). Otherwise the same
                    // instance is reused, so PrimaryButton sees an unchanged callback.
                    if (invalid || onRetry === Composer.Empty) {
                        // orderId is copied into a local first, so the lambda keeps the id of this
                        // composition and passes it to loadOrderDetails.
                        val retryOrderId = orderId
                        onRetry = { model.loadOrderDetails(retryOrderId) }
                        composer.updateRememberedValue(onRetry)
                    }
                    // rememberedValue returns an untyped value, hence the cast back to the
                    // function type.
                    @Suppress("UNCHECKED_CAST")
                    PrimaryButton(
                        null, retryLabel, null, null, null, retryColor, retryTextColor, 0L, null, false, null, 0, null,
                        onRetry as () -> Unit, composer, 1572864, 0, 16285,
                    )
                    // These calls close the column, then the box, then the error branch's replace
                    // group, in reverse order of opening.
                    composer.endNode()
                    composer.endNode()
                    composer.endReplaceGroup()
                }

                state is OrderLoadState.Success -> {
                    composer.startReplaceGroup(-745783453)
                    val order = state.order
                    // Null lineItems become an empty list, which feeds both the line-items section
                    // and the line-items sheet.
                    val lineItems = order.lineItems ?: emptyList()
                    val contentModifier = w.u2_2.b(Modifier.fillMaxSize().padding(innerPadding), w.u2_2.a(composer), true)
                    val columnPolicy = c0.s_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = q1.i_2.c(composer, contentModifier)
                    val nodeFactory = q2.g_2.a_2.b_4
                    if (composer.applier !is Applier<*>) {
                        androidx.compose.runtime.m_2.b()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.n5_2.c(composer, q2.g_2.a_2.f_4, columnPolicy)
                    androidx.compose.runtime.n5_2.c(composer, q2.g_2.a_2.e_4, columnLocals)
                    androidx.compose.runtime.n5_2.a(composer, columnHash, q2.g_2.a_2.g)
                    androidx.compose.runtime.n5_2.b(composer, q2.g_2.a_2.h)
                    androidx.compose.runtime.n5_2.c(composer, q2.g_2.a_2.d_4, columnMaterialized)
                    VerticalSpacer(
                        size = R.dimen.size_12dp,
                        composer = composer,
                        flags = 0,
                        defaults = 0,
                    )
                    // The open callbacks are remembered with no key. Each is built once, on the
                    // first composition here, and keeps the expanded-flag object captured at that
                    // time.
                    var onOpenTop = composer.rememberedValue()
                    val showTop = topExpanded
                    if (onOpenTop === Composer.Empty) {
                        onOpenTop = { showTop.value = true }
                        composer.updateRememberedValue(onOpenTop)
                    }
                    @Suppress("UNCHECKED_CAST")
                    OrderSummarySection(order, onOpenTop as () -> Unit, composer, 48)
                    VerticalSpacer(
                        size = R.dimen.size_12dp,
                        composer = composer,
                        flags = 0,
                        defaults = 0,
                    )
                    OrderDetailsSection(order, composer, 0)
                    VerticalSpacer(
                        size = R.dimen.size_12dp,
                        composer = composer,
                        flags = 0,
                        defaults = 0,
                    )
                    OrderExtrasSection(order, composer, 0)
                    VerticalSpacer(
                        size = R.dimen.size_12dp,
                        composer = composer,
                        flags = 0,
                        defaults = 0,
                    )
                    var onOpenBottom = composer.rememberedValue()
                    val showBottom = bottomExpanded
                    if (onOpenBottom === Composer.Empty) {
                        onOpenBottom = { showBottom.value = true }
                        composer.updateRememberedValue(onOpenBottom)
                    }
                    @Suppress("UNCHECKED_CAST")
                    LineItemsSection(lineItems, onOpenBottom as () -> Unit, composer, 48)
                    VerticalSpacer(
                        size = R.dimen.size_24dp,
                        composer = composer,
                        flags = 0,
                        defaults = 0,
                    )
                    // The column is closed before the sheets, so the sheets are emitted after it
                    // as siblings rather than as children of the column.
                    composer.endNode()
                    // showTop.value is read here during composition. Flipping it from the section
                    // callback or the dismiss lambda recomposes this lambda and switches the
                    // branch.
                    if (showTop.value) {
                        composer.startReplaceGroup(-744755679)
                        val sheetColor = w2.a_2.a(composer, R.color.new_card_bg)
                        val sheetShape = RoundedCornerShape(
                            topStart = w2.d_2.a(composer, R.dimen.size_16dp),
                            topEnd = w2.d_2.a(composer, R.dimen.size_16dp),
                        )
                        // Dismissing sets the flag false; on the next run the else branch is taken
                        // and the sheet's group is dropped.
                        var onDismiss = composer.rememberedValue()
                        if (onDismiss === Composer.Empty) {
                            onDismiss = { showTop.value = false }
                            composer.updateRememberedValue(onDismiss)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val dismissAction = onDismiss as () -> Unit
                        // The sheet body, OrderDetailsSheetContent for this order, is wrapped
                        // under its own fixed key. It is passed as the content argument together
                        // with the dismiss lambda, topSheetState, shape and color.
                        val sheetContent = k1.w_2.b(165690967, OrderDetailsSheetContent(order), composer)
                        z0.la_2.a(
                            dismissAction, null, topSheetState, 0.0f, sheetShape, sheetColor, 0L, 0.0f, 0L, null, null,
                            null, sheetContent, composer, 6, 4042,
                        )
                    } else {
                        // The else branch opens an empty group so that the single endReplaceGroup
                        // after the if closes a group either way; both else branches share one
                        // key.
                        composer.startReplaceGroup(-756919149)
                    }
                    composer.endReplaceGroup()
                    // The bottom flag is checked on its own, so when both flags are true both
                    // sheets are emitted, the line-items sheet after the details sheet.
                    if (showBottom.value) {
                        composer.startReplaceGroup(-744176134)
                        val sheetColor = w2.a_2.a(composer, R.color.new_card_bg)
                        val sheetShape = RoundedCornerShape(
                            topStart = w2.d_2.a(composer, R.dimen.size_16dp),
                            topEnd = w2.d_2.a(composer, R.dimen.size_16dp),
                        )
                        var onDismiss = composer.rememberedValue()
                        if (onDismiss === Composer.Empty) {
                            onDismiss = { showBottom.value = false }
                            composer.updateRememberedValue(onDismiss)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val dismissAction = onDismiss as () -> Unit
                        // The line-items sheet gets the same list as the section above, which is
                        // empty when the order has no line items.
                        val sheetContent = k1.w_2.b(1847454784, LineItemsSheetContent(lineItems), composer)
                        z0.la_2.a(
                            dismissAction, null, bottomSheetState, 0.0f, sheetShape, sheetColor, 0L, 0.0f, 0L, null, null,
                            null, sheetContent, composer, 6, 4042,
                        )
                    } else {
                        composer.startReplaceGroup(-756919149)
                    }
                    composer.endReplaceGroup()
                    // Closes the replace group opened at the start of the success branch.
                    composer.endReplaceGroup()
                }

                else -> {
                    // Any state other than the three handled ones opens and closes an empty group,
                    // keeping the group structure balanced, and then throws
                    // NoWhenBranchMatchedException.
                    composer.startReplaceGroup(1915550011)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
        } else {
            // When skipped, the composer jumps to this group's end, and everything drawn last
            // time, including any open sheet, stays as it was.
            composer.skipToGroupEnd()
        }
    }
}
