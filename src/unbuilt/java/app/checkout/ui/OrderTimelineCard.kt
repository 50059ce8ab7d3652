/*
 * Card content that draws an order timeline section: a title, an EditTextBorder between spacers,
 * then either an empty-state message or up to three OrderTimelineItem entries, plus a "view full
 * timeline" link row with an arrow icon whose modifier carries the onViewAll handler when more
 * than three orders exist. Drawing happens only when the composer's B check passes; otherwise t is
 * called. Each column or row node is set up by the same sequence of composer calls, and L, D, q
 * and J calls are matched across every branch.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dimens.TextSizes
import app.ui.AppIcon
import app.ui.AppText
import app.ui.ComposeNodeUtils
import app.ui.ScreenComponents
import c0.h3_2
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrderHistory

internal class OrderTimelineCard(
    private val orders: List<DeviceOrderHistory>,
    private val onViewAll: () -> Unit
) : Function3<ColumnScope, Composer, Int, Unit> {
    //region Public functions

    override fun invoke(
        cardContent: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // (changed and 17) != 16 is false only when bit 16 is set and bit 1 clear: changed 16
        // gives false, 0 or 17 give true; both values go to B.
        if (composer.B(changed and 1, (changed and 17) != 16)) {
            // This 1.0F fraction is reused for the outer column, the empty-message box and the
            // link row, each time through c0.e3_2.d.
            val contentMaxWidth = 1.0F
            val columnModifier = c0.m2_2.f(
                c0.e3_2.d(Modifier, contentMaxWidth), w2.d_2.a(composer, R.dimen.size_16dp)
            )
            // The same arrangement feeds both the outer column policy and the empty-state policy,
            // which differ only in the alignment value and the last argument.
            val verticalArrangement = c0.c_2.c
            val columnPolicy = c0.s_2.a(verticalArrangement, q1.d_2.a_2.m, composer, 0)
            // keyHash and localMap are read before node setup and written through setKeyHash and
            // setLocalMap afterwards.
            val keyHash = composer.v().hashCode()
            val localMap = composer.x()
            val materializedModifier = q1.i_2.c(composer, columnModifier)
            val nodeFactory = q2.g_2.a_2.b_4
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b()
            }
            composer.q()
            if (composer.l()) {
                composer.C(nodeFactory)
            } else {
                composer.z()
            }
            // After the node exists the setters run in a fixed sequence: measure policy, local
            // map, key hash, applyDeferred, then the materialized modifier; the nested nodes
            // repeat it.
            val setMeasurePolicy = q2.g_2.a_2.f_4
            androidx.compose.runtime.n5_2.c(composer, setMeasurePolicy, columnPolicy)
            val setLocalMap = q2.g_2.a_2.e_4
            androidx.compose.runtime.n5_2.c(composer, setLocalMap, localMap)
            val setKeyHash = q2.g_2.a_2.g
            androidx.compose.runtime.n5_2.a(composer, keyHash, setKeyHash)
            val applyDeferred = q2.g_2.a_2.h
            androidx.compose.runtime.n5_2.b(composer, applyDeferred)
            val setModifier = q2.g_2.a_2.d_4
            androidx.compose.runtime.n5_2.c(composer, setModifier, materializedModifier)

            AppText.Text(
                w2.g_2.b(composer, R.string.order_timeline),
                null,
                null,
                0L,
                n3.u_2(TextSizes.fromDimen(composer, R.dimen.text_size_15sp)),
                0,
                composer,
                0,
                238
            )
            // Under the title come a spacer, an EditTextBorder and another spacer, all sized from
            // dimension resources.
            ScreenComponents.VerticalSpacer(R.dimen.size_12dp, composer, 0, 0)
            ScreenComponents.EditTextBorder(null, 0.0F, 0L, composer, 0, 7)
            ScreenComponents.VerticalSpacer(R.dimen.size_12dp, composer, 0, 0)

            // take(3) keeps the first three orders, e.g. five orders give indexes 0 to 2, and an
            // empty list stays empty.
            val visibleOrders = orders.take(3)
            // The branch is chosen on the full list, so an empty history shows the
            // timeline_empty_message text instead of any items.
            if (orders.isEmpty()) {
                composer.L(-1467980101)
                val emptyModifier = c0.m2_2.h(
                    c0.e3_2.d(Modifier, contentMaxWidth),
                    0.0F,
                    w2.d_2.a(composer, R.dimen.size_16dp),
                    1
                )
                val emptyPolicy = c0.s_2.a(verticalArrangement, q1.d_2.a_2.n, composer, 48)
                val emptyKeyHash = composer.v().hashCode()
                val emptyLocalMap = composer.x()
                val emptyMaterializedModifier = q1.i_2.c(composer, emptyModifier)
                if (composer.s() == null) {
                    androidx.compose.runtime.m_2.b()
                }
                composer.q()
                if (composer.l()) {
                    composer.C(nodeFactory)
                } else {
                    composer.z()
                }
                androidx.compose.runtime.n5_2.c(composer, setMeasurePolicy, emptyPolicy)
                androidx.compose.runtime.n5_2.c(composer, setLocalMap, emptyLocalMap)
                // Here keyHash and applyDeferred go through ComposeNodeUtils.applyKeyHash instead
                // of the two direct n5_2 calls used by the outer column and the link row.
                ComposeNodeUtils.applyKeyHash(emptyKeyHash, composer, setKeyHash, composer, applyDeferred)
                androidx.compose.runtime.n5_2.c(composer, setModifier, emptyMaterializedModifier)
                AppText.StyledText(
                    w2.g_2.b(composer, R.string.timeline_empty_message),
                    null,
                    null,
                    w2.a_2.a(composer, R.color.ebony_500),
                    n3.u_2(TextSizes.fromDimen(composer, R.dimen.text_size_13sp)),
                    null,
                    null,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    998
                )
                // J pairs with this box's q call and D with the branch's L; the other branch keeps
                // the same balance of L and D calls.
                composer.J()
                composer.D()
            } else {
                composer.L(-1467293978)
                composer.L(-185880005)
                // Only the last visible item is flagged; with two orders, index 1 gets true and
                // index 0 gets false.
                visibleOrders.forEachIndexed { index, order ->
                    OrderTimelineItem(order, index == visibleOrders.lastIndex, composer, 0)
                }
                composer.D()
                ScreenComponents.VerticalSpacer(R.dimen.size_12dp, composer, 0, 0)
                // The link row depends on the full list size, so exactly three orders show all
                // items without it, while four or more add it.
                if (orders.size > 3) {
                    composer.L(-1466988814)
                    ScreenComponents.EditTextBorder(null, 0.0F, 0L, composer, 0, 7)
                    ScreenComponents.VerticalSpacer(R.dimen.size_4dp, composer, 0, 0)
                    val rowBaseModifier = c0.e3_2.d(Modifier, contentMaxWidth)
                    val viewAll = onViewAll
                    val callbackChanged = composer.K(viewAll)
                    // Reuse the remembered click handler unless the callback changed
                    var clickHandler = composer.f()
                    // Composer.Empty from f means no handler is stored yet, as on first
                    // composition, so one is created and stored with F.
                    if (callbackChanged || clickHandler == Composer.Empty) {
                        clickHandler = CallbackInvoker(0, viewAll)
                        composer.F(clickHandler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val rowModifier = c0.m2_2.h(
                        w.i0_2.b(rowBaseModifier, false, null, clickHandler as () -> Unit, 15),
                        0.0F,
                        w2.d_2.a(composer, R.dimen.size_8dp),
                        1
                    )
                    val rowPolicy = c0.y2_2.a(c0.c_2.e, q1.d_2.a_2.k, composer, 54)
                    val rowKeyHash = composer.v().hashCode()
                    val rowLocalMap = composer.x()
                    val rowMaterializedModifier = q1.i_2.c(composer, rowModifier)
                    val rowNodeFactory = q2.g_2.a_2.b_4
                    if (composer.s() == null) {
                        androidx.compose.runtime.m_2.b()
                    }
                    composer.q()
                    if (composer.l()) {
                        composer.C(rowNodeFactory)
                    } else {
                        composer.z()
                    }
                    androidx.compose.runtime.n5_2.c(composer, q2.g_2.a_2.f_4, rowPolicy)
                    androidx.compose.runtime.n5_2.c(composer, q2.g_2.a_2.e_4, rowLocalMap)
                    androidx.compose.runtime.n5_2.a(composer, rowKeyHash, q2.g_2.a_2.g)
                    androidx.compose.runtime.n5_2.b(composer, q2.g_2.a_2.h)
                    androidx.compose.runtime.n5_2.c(composer, q2.g_2.a_2.d_4, rowMaterializedModifier)

                    AppText.LinkText(
                        w2.g_2.b(composer, R.string.view_full_timeline),
                        null,
                        null,
                        w2.a_2.a(composer, R.color.order_detail_blue_text),
                        n3.u_2(TextSizes.fromDimen(composer, R.dimen.text_size_14sp)),
                        null,
                        0,
                        0,
                        composer,
                        0,
                        998
                    )
                    h3_2.a(composer, c0.e3_2.r(Modifier, w2.d_2.a(composer, R.dimen.size_4dp)))
                    val iconSize = c0.e3_2.n(Modifier, w2.d_2.a(composer, R.dimen.size_9dp))
                    // The arrow tint reads the same color resource as the link text, so both
                    // change together.
                    val arrowTint = w2.a_2.a(composer, R.color.order_detail_blue_text)
                    AppIcon.Icon(
                        R.drawable.ic_right_arrow,
                        iconSize,
                        null,
                        x1.e0_2(5, arrowTint),
                        null,
                        composer,
                        0,
                        20
                    )
                    composer.J()
                } else {
                    // With three or fewer orders only this L is issued; the first D after the if
                    // serves either branch and the second matches the branch's first L.
                    composer.L(-1491797711)
                }
                composer.D()
                composer.D()
            }
            composer.J()
        } else {
            // When the B check fails nothing is drawn and t is called instead.
            composer.t()
        }
    }

    //endregion
}
