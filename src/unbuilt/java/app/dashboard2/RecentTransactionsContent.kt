/*
 * Draws the recent-transactions card body by driving a Composer directly: an outer column with a
 * header row holding the title and refresh icon, a divider and spacer, then, by state, an error
 * box, a loading box, up to four payment items with a view-all row, or an empty-list message.
 * RecentTransactionsContent keeps the state and callbacks as properties, and invoke reads state
 * once and branches on it. Each node block opened is followed later by exactly one composer.J() in
 * reverse order of opening, and each composer.L(key) by one composer.D() on every path; changes
 * must keep both pairings.
 */
package app.dashboard2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.n5_2
import app.navigation.Navigator
import app.theme.AppColors
import app.ui.AppText
import app.ui.LabeledIcon
import app.ui.ScreenComponents
import app.units.SpDimens
import c0.e3_2
import c0.m2_2
import c0.y2_2
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.dashboard.domain.model.Payments
import java.util.Locale

/**
 * Holds the card's inputs as read-only properties and implements a three-argument function type,
 * so an instance is itself called with a c0.v_2 value, a Composer and an Int; onPaymentClick
 * receives the whole Payments object.
 */
class RecentTransactionsContent(
    val state: DataState,
    val onRefresh: () -> Unit,
    val navigator: Navigator,
    val onViewAllClick: () -> Unit,
    val onPaymentClick: (Payments) -> Unit,
) : (c0.v_2, Composer, Int) -> Unit {
    /**
     * All drawing happens in this one call; state is read only through the local current further
     * down, so every branch sees the same value for the whole pass.
     */
    @Override
    override fun invoke(scope: c0.v_2, composer: Composer, changed: Int) {
        // changed is a bit set from the caller: B receives its lowest bit and whether bits 0x11
        // differ from 16. For changed = 0x11 that is (1, true), for 0x10 it is (0, false), and for
        // 0 it is (0, true); when B returns false the else branch calls only composer.t().
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            // The 20dp value is passed as the second of four float arguments to m2_2.i, the other
            // three being 0f.
            val topPadding = w2.d_2.a(composer, R.dimen.size_20dp)
            // baseModifier is the starting value for every modifier built in this method,
            // including horizontalPadding below.
            val baseModifier = q1.j_2.a_2.a
            val columnModifier = m2_2.i(baseModifier, 0f, topPadding, 0f, 0f, 13)
            val topArrangement = c0.c_2.c
            val startAlignment = q1.d_2.a_2.m
            // topArrangement and startAlignment are reused later for the list column, and
            // startAlignment for each item column as well, so these columns get policies from the
            // same inputs.
            val columnPolicy = c0.s_2.a(topArrangement, startAlignment, composer, 0)
            val columnKeyHash = androidx.compose.runtime.m_2.a(composer).hashCode()
            val columnLocals = composer.x()
            val columnMaterialized = q1.i_2.c(composer, columnModifier)
            val columnFactory = q2.g_2.a_2.b()
            // Emit the layout node for the outer column
            if (composer.s() == null) {
                // This branch runs only when composer.s() returns null; it calls m_2.b() and then
                // throws, so the rest of the block runs only with a non-null result. Every node
                // block below repeats the same guard.
                androidx.compose.runtime.m_2.b()
                throw NullPointerException()
            }
            composer.q()
            // composer.l() decides between handing columnFactory to C and calling z, so the
            // factory is passed only on the l() path; the n5_2 calls that follow run on both
            // paths.
            if (composer.l()) {
                composer.C(columnFactory)
            } else {
                composer.z()
            }
            // Five n5_2 calls follow in a fixed order, each pairing a q2.g_2.a_2 accessor with one
            // value computed above: the policy, the locals from x(), the key hash, one call with
            // no value, then the materialized modifier. Every node block in this method repeats
            // this order.
            n5_2.c(composer, q2.g_2.a_2.d(), columnPolicy)
            n5_2.c(composer, q2.g_2.a_2.f(), columnLocals)
            n5_2.a(composer, columnKeyHash, q2.g_2.a_2.c())
            n5_2.b(composer, q2.g_2.a_2.a())
            n5_2.c(composer, q2.g_2.a_2.e(), columnMaterialized)

            // Header row: title and refresh action
            val horizontalPadding = m2_2.h(baseModifier, w2.d_2.a(composer, R.dimen.size_16dp), 0f, 2)
            val headerModifier = e3_2.e(horizontalPadding)
            val spaceBetween = c0.c_2.g
            val centerVertically = q1.d_2.a_2.k
            val headerPolicy = y2_2.a(spaceBetween, centerVertically, composer, 54)
            val headerKeyHash = androidx.compose.runtime.m_2.a(composer).hashCode()
            val headerLocals = composer.x()
            val headerMaterialized = q1.i_2.c(composer, headerModifier)
            val headerFactory = q2.g_2.a_2.b()
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.C(headerFactory)
            } else {
                composer.z()
            }
            n5_2.c(composer, q2.g_2.a_2.d(), headerPolicy)
            n5_2.c(composer, q2.g_2.a_2.f(), headerLocals)
            n5_2.a(composer, headerKeyHash, q2.g_2.a_2.c())
            n5_2.b(composer, q2.g_2.a_2.a())
            n5_2.c(composer, q2.g_2.a_2.e(), headerMaterialized)
            // Title text and its 18sp size are resolved before the call; AppText.plain gets its
            // colour from AppColors.headingColor(composer).
            val title = w2.g_2.b(composer, R.string.recent_transactions)
            val titleSize = SpDimens.sp(composer, R.dimen.text_size_18sp)
            AppText.plain(title, null, null, AppColors.headingColor(composer), n3.u_2.a(titleSize), null, 0, 0, composer, 0, 998)
            // onRefresh is passed straight into w.i0_2.b on the 18dp icon modifier with no check
            // of state, so nothing here prevents a refresh while current is Loading.
            LabeledIcon.draw(R.drawable.ic_widget_refresh,
                w.i0_2.b(e3_2.n(m2_2.i(b8.a_2.a(baseModifier, j0.f_2.a), 0f, 0f,
                    w2.d_2.a(composer, R.dimen.size_4dp), 0f, 11),
                    w2.d_2.a(composer, R.dimen.size_18dp)), false, null, onRefresh, 15), null, null, null, composer, 0, 28)
            // This composer.J() matches the header block; the title and the refresh icon are its
            // only children.
            composer.J()
            // The divider reuses horizontalPadding with the 16dp value as the second float of
            // m2_2.i, and a 16dp spacer follows before the state-dependent part.
            ScreenComponents.EditTextBorder(m2_2.i(horizontalPadding, 0f, w2.d_2.a(composer, R.dimen.size_16dp), 0f, 0f, 13), 0f, 0L, composer, 0,
                6)
            ScreenComponents.VerticalSpacer(R.dimen.size_16dp, composer, 0, 0)
            // current is the single read of state; Error and Loading are then matched with ==,
            // while Success is matched by type so its data can be read.
            val current = state
            val centerAlignment = q1.d_2.a_2.e
            if (current == DataState.Error) {
                // Each state branch calls composer.L with its own integer before anything else and
                // composer.D as its last step.
                composer.L(373316613)
                // Error and Loading build the same box modifier from horizontalPadding and the
                // 150dp dimension and both use centerAlignment, so the card keeps one height
                // across these two states.
                val boxModifier = e3_2.f(e3_2.e(horizontalPadding), w2.d_2.a(composer, R.dimen.size_150dp))
                val boxPolicy = c0.l_2.d(centerAlignment, false)
                val boxKeyHash = androidx.compose.runtime.m_2.a(composer).hashCode()
                val boxLocals = composer.x()
                val boxMaterialized = q1.i_2.c(composer, boxModifier)
                val boxFactory = q2.g_2.a_2.b()
                if (composer.s() == null) {
                    androidx.compose.runtime.m_2.b()
                    throw NullPointerException()
                }
                composer.q()
                if (composer.l()) {
                    composer.C(boxFactory)
                } else {
                    composer.z()
                }
                n5_2.c(composer, q2.g_2.a_2.d(), boxPolicy)
                n5_2.c(composer, q2.g_2.a_2.f(), boxLocals)
                n5_2.a(composer, boxKeyHash, q2.g_2.a_2.c())
                n5_2.b(composer, q2.g_2.a_2.a())
                n5_2.c(composer, q2.g_2.a_2.e(), boxMaterialized)
                // The error text is the failed_to_load_recent_transaction string in
                // common_red_color at 15sp, and it is the box's only child.
                AppText.plain(w2.g_2.b(composer, R.string.failed_to_load_recent_transaction), null, null,
                    w2.a_2.a(composer, R.color.common_red_color),
                    n3.u_2.a(SpDimens.sp(composer, R.dimen.text_size_15sp)), null, 0, 0, composer, 0, 998)
                // The box's composer.J() comes before the branch's composer.D(), matching the
                // order in which they were opened.
                composer.J()
                composer.D()
            } else if (current == DataState.Loading) {
                composer.L(373983144)
                val boxModifier = e3_2.f(e3_2.e(horizontalPadding), w2.d_2.a(composer, R.dimen.size_150dp))
                val boxPolicy = c0.l_2.d(centerAlignment, false)
                val boxKeyHash = androidx.compose.runtime.m_2.a(composer).hashCode()
                val boxLocals = composer.x()
                val boxMaterialized = q1.i_2.c(composer, boxModifier)
                val boxFactory = q2.g_2.a_2.b()
                if (composer.s() == null) {
                    androidx.compose.runtime.m_2.b()
                    throw NullPointerException()
                }
                composer.q()
                if (composer.l()) {
                    composer.C(boxFactory)
                } else {
                    composer.z()
                }
                n5_2.c(composer, q2.g_2.a_2.d(), boxPolicy)
                n5_2.c(composer, q2.g_2.a_2.f(), boxLocals)
                n5_2.a(composer, boxKeyHash, q2.g_2.a_2.c())
                n5_2.b(composer, q2.g_2.a_2.a())
                n5_2.c(composer, q2.g_2.a_2.e(), boxMaterialized)
                // The loading box's only child is the z0.lb_2.a call given
                // AppColors.progressColor; no text is drawn in this state.
                z0.lb_2.a(null, AppColors.progressColor, 0f, 0L, 0, composer, 48, 29)
                composer.J()
                composer.D()
            } else {
                // A DataState that is neither Error, Loading nor Success reaches this check, which
                // still pairs L with D and then throws NoWhenBranchMatchedException, so such a
                // value ends the pass with an exception instead of an empty card.
                if (current !is DataState.Success) {
                    composer.L(1813173678)
                    composer.D()
                    throw NoWhenBranchMatchedException()
                }
                composer.L(374992690)
                // data is treated as List<*> only for this emptiness test; a non-empty list takes
                // the branch with items and the view-all row, an empty one shows only the message.
                if (!(current.data as List<*>).isEmpty()) {
                    composer.L(375570654)
                    // The list box starts from baseModifier without horizontal padding and
                    // contains both the list column and the view-all row, which is why two J calls
                    // follow the view-all row.
                    val listBoxPolicy = c0.l_2.d(q1.d_2.a_2.a, false)
                    val listBoxKeyHash = androidx.compose.runtime.m_2.a(composer).hashCode()
                    val listBoxLocals = composer.x()
                    val listBoxMaterialized = q1.i_2.c(composer, baseModifier)
                    val listBoxFactory = q2.g_2.a_2.b()
                    if (composer.s() == null) {
                        androidx.compose.runtime.m_2.b()
                        throw NullPointerException()
                    }
                    composer.q()
                    if (composer.l()) {
                        composer.C(listBoxFactory)
                    } else {
                        composer.z()
                    }
                    n5_2.c(composer, q2.g_2.a_2.d(), listBoxPolicy)
                    n5_2.c(composer, q2.g_2.a_2.f(), listBoxLocals)
                    n5_2.a(composer, listBoxKeyHash, q2.g_2.a_2.c())
                    n5_2.b(composer, q2.g_2.a_2.a())
                    n5_2.c(composer, q2.g_2.a_2.e(), listBoxMaterialized)
                    // The list column holds the items and the closing 45dp spacer, with the same
                    // arrangement and alignment inputs as the outer column.
                    val listColumnModifier = e3_2.e(baseModifier)
                    val listColumnPolicy = c0.s_2.a(topArrangement, startAlignment, composer, 0)
                    val listColumnKeyHash = androidx.compose.runtime.m_2.a(composer).hashCode()
                    val listColumnLocals = composer.x()
                    val listColumnMaterialized = q1.i_2.c(composer, listColumnModifier)
                    val listColumnFactory = q2.g_2.a_2.b()
                    if (composer.s() == null) {
                        androidx.compose.runtime.m_2.b()
                        throw NullPointerException()
                    }
                    composer.q()
                    if (composer.l()) {
                        composer.C(listColumnFactory)
                    } else {
                        composer.z()
                    }
                    n5_2.c(composer, q2.g_2.a_2.d(), listColumnPolicy)
                    n5_2.c(composer, q2.g_2.a_2.f(), listColumnLocals)
                    n5_2.a(composer, listColumnKeyHash, q2.g_2.a_2.c())
                    n5_2.b(composer, q2.g_2.a_2.a())
                    n5_2.c(composer, q2.g_2.a_2.e(), listColumnMaterialized)
                    // This L before the loop is matched by the D right after it, so the whole item
                    // sequence sits inside one pair whatever the item count, including one to four
                    // items.
                    composer.L(-183677520)
                    // Show at most four recent payments
                    for (item in (current.data as Iterable<*>).take(4)) {
                        // Each element is cast to Payments; with six payments in data only the
                        // first four get here, with two only those two.
                        val payment = item as Payments
                        val rowBase = e3_2.e(baseModifier)
                        // The results of composer.k(payment) and composer.K(onClick) are joined
                        // with or, which does not short-circuit on Boolean, so both calls run on
                        // every pass.
                        val changedPayment = composer.k(payment)
                        val onClick = onPaymentClick
                        val invalid = changedPayment or composer.K(onClick)
                        // The value from composer.f() is reused unless either result is true or it
                        // is Composer.a_2.a; only then is a new PaymentSelectAction built from
                        // this payment and onPaymentClick and passed to composer.F, so an
                        // unchanged item keeps the same action object.
                        var selectAction = composer.f()
                        if (invalid || selectAction === Composer.a_2.a) {
                            selectAction = PaymentSelectAction(payment, onClick)
                            composer.F(selectAction)
                        }
                        // The action goes on the item column rather than the row or the text, so
                        // the whole item, its vertical padding included, responds to a tap; the
                        // cast relies on the stored value being the PaymentSelectAction created
                        // above.
                        val itemModifier = w.i0_2.b(rowBase, false, null, selectAction as () -> Unit, 15)
                        val itemColumnPolicy = c0.s_2.a(c0.c_2.c, startAlignment, composer, 0)
                        val itemColumnKeyHash = androidx.compose.runtime.m_2.a(composer).hashCode()
                        val itemColumnLocals = composer.x()
                        val itemColumnMaterialized = q1.i_2.c(composer, itemModifier)
                        val itemColumnFactory = q2.g_2.a_2.b()
                        if (composer.s() == null) {
                            androidx.compose.runtime.m_2.b()
                            throw NullPointerException()
                        }
                        composer.q()
                        if (composer.l()) {
                            composer.C(itemColumnFactory)
                        } else {
                            composer.z()
                        }
                        n5_2.c(composer, q2.g_2.a_2.d(), itemColumnPolicy)
                        n5_2.c(composer, q2.g_2.a_2.f(), itemColumnLocals)
                        n5_2.a(composer, itemColumnKeyHash, q2.g_2.a_2.c())
                        n5_2.b(composer, q2.g_2.a_2.a())
                        n5_2.c(composer, q2.g_2.a_2.e(), itemColumnMaterialized)
                        // The item row starts from horizontalPadding and adds the 4dp value, so
                        // the icon and sentence stay inset inside the clickable column.
                        val itemRowModifier = m2_2.h(e3_2.e(horizontalPadding), 0f, w2.d_2.a(composer, R.dimen.size_4dp), 1)
                        val itemRowPolicy = y2_2.a(c0.c_2.a, centerVertically, composer, 48)
                        val itemRowKeyHash = androidx.compose.runtime.m_2.a(composer).hashCode()
                        val itemRowLocals = composer.x()
                        val itemRowMaterialized = q1.i_2.c(composer, itemRowModifier)
                        val itemRowFactory = q2.g_2.a_2.b()
                        if (composer.s() == null) {
                            androidx.compose.runtime.m_2.b()
                            throw NullPointerException()
                        }
                        composer.q()
                        if (composer.l()) {
                            composer.C(itemRowFactory)
                        } else {
                            composer.z()
                        }
                        n5_2.c(composer, q2.g_2.a_2.d(), itemRowPolicy)
                        n5_2.c(composer, q2.g_2.a_2.f(), itemRowLocals)
                        n5_2.a(composer, itemRowKeyHash, q2.g_2.a_2.c())
                        n5_2.b(composer, q2.g_2.a_2.a())
                        n5_2.c(composer, q2.g_2.a_2.e(), itemRowMaterialized)
                        // Lowercasing with Locale.ROOT lets "FAILED" or "Failed" match "failed"
                        // under any device locale; a null status stays null and takes the else
                        // branch.
                        val status = payment.status?.lowercase(Locale.ROOT)
                        // Each known status draws an icon, a 13dp spacer and one styled sentence
                        // into the item row; failed and disputed lead with payment_of, succeeded
                        // with received, and both refund kinds with refunded.
                        when (status) {
                            "failed" -> {
                                composer.L(820065112)
                                // x1.q0_2.b receives 0.05f and the cinnabar_450 colour, and the
                                // result is combined with shape j0.f_2.a and the 25dp and 7dp
                                // values; every status branch repeats this pattern with its own
                                // colour resource.
                                val iconModifier = m2_2.f(e3_2.n(w.o_2.b(baseModifier,
                                    x1.q0_2.b(0.05f,
                                        w2.a_2.a(composer, R.color.cinnabar_450)),
                                    j0.f_2.a), w2.d_2.a(composer, R.dimen.size_25dp)),
                                    w2.d_2.a(composer, R.dimen.size_7dp))
                                // tint is read from the same resource as the icon background and
                                // is passed to LabeledIcon.draw as x1.e0_2(5, tint).
                                val tint = w2.a_2.a(composer, R.color.cinnabar_450)
                                LabeledIcon.draw(R.drawable.ic_cancelled, iconModifier, null,
                                    x1.e0_2(5, tint), null, composer, 0, 20)
                                ScreenComponents.VerticalSpacer(R.dimen.size_13dp, composer, 0, 0)
                                composer.L(857769131)
                                // The sentence is assembled in one b3.c_2.b_2() builder and only
                                // turned into text by builder.g() after every piece has been
                                // added.
                                val builder = b3.c_2.b_2()
                                composer.L(857769552)
                                val typographyLocal = z0.ze_2.a_5
                                val leadStyle = (composer.u(typographyLocal) as z0.ye_2).a().f()
                                val leadSize = SpDimens.sp(composer, R.dimen.zf_size_17sp)
                                val leadIndex = builder.f(b3.c3_2.a(leadStyle, AppColors.textColor(composer), leadSize, 65532))
                                // Each styled piece has the same shape: the value from builder.f
                                // is kept, the text is added inside try, and finally passes that
                                // value to builder.d, so d is called even if adding the text
                                // throws.
                                try {
                                    builder.c(w2.g_2.b(composer, R.string.payment_of) + " ")
                                } finally {
                                    builder.d(leadIndex)
                                }
                                composer.D()
                                // Currency and amount use typography b() with color 0L, while the
                                // word pieces use typography a() with AppColors.textColor;
                                // payment.currency and payment.amount are handed to builder.b as
                                // they are.
                                val currencyIndex = builder.f(b3.c3_2.a((composer.u(typographyLocal) as z0.ye_2).b().f(), 0L,
                                    SpDimens.sp(composer, R.dimen.zf_size_17sp), 65533))
                                try {
                                    builder.b(payment.currency)
                                } finally {
                                    builder.d(currencyIndex)
                                }
                                // Only a single space separates currency from amount, so "INR" and
                                // "500" give "INR 500".
                                builder.c(" ")
                                val amountIndex = builder.f(b3.c3_2.a((composer.u(typographyLocal) as z0.ye_2).b().f(), 0L,
                                    SpDimens.sp(composer, R.dimen.zf_size_17sp), 65533))
                                try {
                                    builder.b(payment.amount)
                                } finally {
                                    builder.d(amountIndex)
                                }
                                builder.c(" ")
                                // customerName is preferred unless null or blank, then
                                // customerEmail; if that is blank too, the received_from part is
                                // skipped, giving "<payment_of> INR 500 <failed>." instead of
                                // "<payment_of> INR 500 <received_from> <name> <failed>.".
                                val counterparty = if (!payment.customerName.isNullOrBlank()) {
                                    payment.customerName
                                } else {
                                    payment.customerEmail
                                }
                                if (!counterparty.isNullOrBlank()) {
                                    // Both outcomes of the counterparty check call composer.L with
                                    // different integers and share the composer.D below, so either
                                    // path keeps the L/D count balanced.
                                    composer.L(-2037895095)
                                    val fromStyle = (composer.u(typographyLocal) as z0.ye_2).a().f()
                                    val fromSize = SpDimens.sp(composer, R.dimen.zf_size_17sp)
                                    val fromIndex = builder.f(b3.c3_2.a(fromStyle, AppColors.textColor(composer), fromSize, 65532))
                                    try {
                                        builder.c(w2.g_2.b(composer, R.string.received_from)
                                                + " " + counterparty + " ")
                                    } finally {
                                        builder.d(fromIndex)
                                    }
                                } else {
                                    composer.L(-2059074295)
                                }
                                composer.D()
                                composer.L(857829964)
                                val statusStyle = (composer.u(typographyLocal) as z0.ye_2).a().f()
                                val statusSize = SpDimens.sp(composer, R.dimen.zf_size_17sp)
                                val statusIndex = builder.f(b3.c3_2.a(statusStyle, AppColors.textColor(composer), statusSize, 65532))
                                try {
                                    // The failed word and the period form one piece, so the
                                    // sentence always ends with "<failed>." whether or not a
                                    // counterparty was added.
                                    builder.c(w2.g_2.b(composer, R.string.failed) + ".")
                                } finally {
                                    builder.d(statusIndex)
                                }
                                composer.D()
                                // The finished text goes to AppText.annotated with the 24sp
                                // dimension; the D before it matches the L at the start of the
                                // builder section and the D after it the L of this branch.
                                val text = builder.g()
                                composer.D()
                                AppText.annotated(text, null, 0L, 0,
                                    SpDimens.sp(composer, R.dimen.text_size_24sp), null,
                                    0, composer, 0, 110)
                                composer.D()
                            }
                            "disputed" -> {
                                // Disputed follows the failed layout with dispute_icon_color and
                                // ic_disputed, but never reads customerName or customerEmail.
                                composer.L(817019734)
                                val iconModifier = m2_2.f(e3_2.n(w.o_2.b(baseModifier,
                                    x1.q0_2.b(0.05f,
                                        w2.a_2.a(composer, R.color.dispute_icon_color)),
                                    j0.f_2.a), w2.d_2.a(composer, R.dimen.size_25dp)),
                                    w2.d_2.a(composer, R.dimen.size_7dp))
                                val tint = w2.a_2.a(composer, R.color.dispute_icon_color)
                                LabeledIcon.draw(R.drawable.ic_disputed, iconModifier, null,
                                    x1.e0_2(5, tint), null, composer, 0, 20)
                                ScreenComponents.VerticalSpacer(R.dimen.size_13dp, composer, 0, 0)
                                composer.L(857670954)
                                val builder = b3.c_2.b_2()
                                composer.L(857672176)
                                val typographyLocal = z0.ze_2.a_5
                                val leadStyle = (composer.u(typographyLocal) as z0.ye_2).a().f()
                                val leadSize = SpDimens.sp(composer, R.dimen.zf_size_17sp)
                                val leadIndex = builder.f(b3.c3_2.a(leadStyle, AppColors.textColor(composer), leadSize, 65532))
                                try {
                                    builder.c(w2.g_2.b(composer, R.string.payment_of) + " ")
                                } finally {
                                    builder.d(leadIndex)
                                }
                                composer.D()
                                val currencyIndex = builder.f(b3.c3_2.a((composer.u(typographyLocal) as z0.ye_2).b().f(), 0L,
                                    SpDimens.sp(composer, R.dimen.zf_size_17sp), 65533))
                                try {
                                    builder.b(payment.currency)
                                } finally {
                                    builder.d(currencyIndex)
                                }
                                builder.c(" ")
                                val amountIndex = builder.f(b3.c3_2.a((composer.u(typographyLocal) as z0.ye_2).b().f(), 0L,
                                    SpDimens.sp(composer, R.dimen.zf_size_17sp), 65533))
                                try {
                                    builder.b(payment.amount)
                                } finally {
                                    builder.d(amountIndex)
                                }
                                composer.L(857706863)
                                val statusStyle = (composer.u(typographyLocal) as z0.ye_2).a().f()
                                val statusSize = SpDimens.sp(composer, R.dimen.zf_size_17sp)
                                val statusIndex = builder.f(b3.c3_2.a(statusStyle, AppColors.textColor(composer), statusSize, 65532))
                                try {
                                    // The status piece brings its own leading space because none
                                    // is added after the amount in this branch, giving
                                    // "<payment_of> INR 500 <disputed>.".
                                    builder.c(" " + w2.g_2.b(composer, R.string.disputed) + ".")
                                } finally {
                                    builder.d(statusIndex)
                                }
                                composer.D()
                                val text = builder.g()
                                composer.D()
                                AppText.annotated(text, null, 0L, 0,
                                    SpDimens.sp(composer, R.dimen.text_size_24sp), null,
                                    0, composer, 0, 110)
                                composer.D()
                            }
                            "succeeded" -> {
                                // Succeeded uses emerald_450 and ic_success and leads with the
                                // received string.
                                composer.L(809583082)
                                val iconModifier = m2_2.f(e3_2.n(w.o_2.b(baseModifier,
                                    x1.q0_2.b(0.05f,
                                        w2.a_2.a(composer, R.color.emerald_450)),
                                    j0.f_2.a), w2.d_2.a(composer, R.dimen.size_25dp)),
                                    w2.d_2.a(composer, R.dimen.size_7dp))
                                val tint = w2.a_2.a(composer, R.color.emerald_450)
                                LabeledIcon.draw(R.drawable.ic_success, iconModifier, null,
                                    x1.e0_2(5, tint), null, composer, 0, 20)
                                ScreenComponents.VerticalSpacer(R.dimen.size_13dp, composer, 0, 0)
                                composer.L(857431111)
                                val builder = b3.c_2.b_2()
                                composer.L(857431566)
                                val typographyLocal = z0.ze_2.a_5
                                val leadStyle = (composer.u(typographyLocal) as z0.ye_2).a().f()
                                val leadSize = SpDimens.sp(composer, R.dimen.zf_size_17sp)
                                val leadIndex = builder.f(b3.c3_2.a(leadStyle, AppColors.textColor(composer), leadSize, 65532))
                                try {
                                    builder.c(w2.g_2.b(composer, R.string.received) + " ")
                                } finally {
                                    builder.d(leadIndex)
                                }
                                composer.D()
                                val currencyIndex = builder.f(b3.c3_2.a((composer.u(typographyLocal) as z0.ye_2).b().f(), 0L,
                                    SpDimens.sp(composer, R.dimen.zf_size_17sp), 65533))
                                try {
                                    builder.b(payment.currency)
                                } finally {
                                    builder.d(currencyIndex)
                                }
                                builder.c(" ")
                                val amountIndex = builder.f(b3.c3_2.a((composer.u(typographyLocal) as z0.ye_2).b().f(), 0L,
                                    SpDimens.sp(composer, R.dimen.zf_size_17sp), 65533))
                                try {
                                    builder.b(payment.amount)
                                } finally {
                                    builder.d(amountIndex)
                                }
                                builder.c("")
                                val counterparty = if (!payment.customerName.isNullOrBlank()) {
                                    payment.customerName
                                } else {
                                    payment.customerEmail
                                }
                                // The counterparty piece starts with a space and has none after
                                // it, so the separate period piece closes the sentence directly:
                                // "<received> INR 500 <received_from> <name>.", or "<received> INR
                                // 500." with neither name nor email.
                                if (!counterparty.isNullOrBlank()) {
                                    composer.L(406957584)
                                    val fromStyle = (composer.u(typographyLocal) as z0.ye_2).a().f()
                                    val fromSize = SpDimens.sp(composer, R.dimen.zf_size_17sp)
                                    val fromIndex = builder.f(b3.c3_2.a(fromStyle, AppColors.textColor(composer), fromSize, 65532))
                                    try {
                                        builder.c(" " + w2.g_2.b(composer,
                                                R.string.received_from) + " " + counterparty)
                                    } finally {
                                        builder.d(fromIndex)
                                    }
                                } else {
                                    composer.L(396257872)
                                }
                                composer.D()
                                // The period is its own styled piece and is added on both
                                // counterparty paths.
                                val endStyle = (composer.u(typographyLocal) as z0.ye_2).a().f()
                                val endSize = SpDimens.sp(composer, R.dimen.zf_size_17sp)
                                val endIndex = builder.f(b3.c3_2.a(endStyle, AppColors.textColor(composer), endSize, 65532))
                                try {
                                    builder.c(".")
                                } finally {
                                    builder.d(endIndex)
                                }
                                val text = builder.g()
                                composer.D()
                                AppText.annotated(text, null, 0L, 0, 0L, null, 0, composer, 0, 126)
                                composer.D()
                            }
                            "refunded", "partially_refunded" -> {
                                composer.L(813309034)
                                // Both refund statuses share this branch and refund_color; only
                                // the drawable differs, ic_refund for "refunded" and
                                // ic_partial_refund for "partially_refunded".
                                val iconRes = if (status == "refunded")
                                    R.drawable.ic_refund
                                else
                                    R.drawable.ic_partial_refund
                                val iconModifier = m2_2.f(e3_2.n(w.o_2.b(baseModifier,
                                    x1.q0_2.b(0.05f, w2.a_2.a(composer, R.color.refund_color)),
                                    j0.f_2.a), w2.d_2.a(composer, R.dimen.size_25dp)),
                                    w2.d_2.a(composer, R.dimen.size_7dp))
                                val tint = w2.a_2.a(composer, R.color.refund_color)
                                LabeledIcon.draw(iconRes, iconModifier, null, x1.e0_2(5, tint), null, composer, 0, 20)
                                ScreenComponents.VerticalSpacer(R.dimen.size_13dp, composer, 0, 0)
                                composer.L(857555687)
                                val builder = b3.c_2.b_2()
                                composer.L(857556334)
                                val typographyLocal = z0.ze_2.a_5
                                val leadStyle = (composer.u(typographyLocal) as z0.ye_2).a().f()
                                val leadSize = SpDimens.sp(composer, R.dimen.zf_size_17sp)
                                val leadIndex = builder.f(b3.c3_2.a(leadStyle, AppColors.textColor(composer), leadSize, 65532))
                                try {
                                    builder.c(w2.g_2.b(composer, R.string.refunded) + " ")
                                } finally {
                                    builder.d(leadIndex)
                                }
                                composer.D()
                                val currencyIndex = builder.f(b3.c3_2.a((composer.u(typographyLocal) as z0.ye_2).b().f(), 0L,
                                    SpDimens.sp(composer, R.dimen.zf_size_17sp), 65533))
                                try {
                                    builder.b(payment.currency)
                                } finally {
                                    builder.d(currencyIndex)
                                }
                                builder.c(" ")
                                val amountIndex = builder.f(b3.c3_2.a((composer.u(typographyLocal) as z0.ye_2).b().f(), 0L,
                                    SpDimens.sp(composer, R.dimen.zf_size_17sp), 65533))
                                try {
                                    builder.b(payment.amount)
                                } finally {
                                    builder.d(amountIndex)
                                }
                                // Only customerEmail is checked; refund sentences never read
                                // customerName, giving "<refunded> INR 500 <refunded_to> <email>."
                                // or "<refunded> INR 500." when the email is null or blank.
                                val refundTarget = payment.customerEmail
                                if (!refundTarget.isNullOrBlank()) {
                                    composer.L(478937912)
                                    val targetStyle = (composer.u(typographyLocal) as z0.ye_2).a().f()
                                    val targetSize = SpDimens.sp(composer, R.dimen.zf_size_17sp)
                                    val targetIndex = builder.f(b3.c3_2.a(targetStyle, AppColors.textColor(composer), targetSize, 65532))
                                    try {
                                        builder.c(" " + w2.g_2.b(composer, R.string.refunded_to) + " "
                                                + payment.customerEmail)
                                    } finally {
                                        builder.d(targetIndex)
                                    }
                                } else {
                                    composer.L(464575271)
                                }
                                composer.D()
                                val endStyle = (composer.u(typographyLocal) as z0.ye_2).a().f()
                                val endSize = SpDimens.sp(composer, R.dimen.zf_size_17sp)
                                val endIndex = builder.f(b3.c3_2.a(endStyle, AppColors.textColor(composer), endSize, 65532))
                                try {
                                    builder.c(".")
                                } finally {
                                    builder.d(endIndex)
                                }
                                val text = builder.g()
                                composer.D()
                                AppText.annotated(text, null, 0L, 0, SpDimens.sp(composer, R.dimen.text_size_24sp),
                                    null, 0, composer, 0, 110)
                                composer.D()
                            }
                            else -> {
                                // A null or unrecognised status adds nothing to the row but still
                                // pairs L with D; the clickable item column, the empty row and the
                                // 13dp spacer are emitted all the same.
                                composer.L(801252080)
                                composer.D()
                            }
                        }
                        // These two J calls match the item row and then the item column, in
                        // reverse order of opening.
                        composer.J()
                        composer.J()
                        // 13dp after every item, the last included, before the 45dp spacer below.
                        ScreenComponents.VerticalSpacer(R.dimen.size_13dp, composer, 0, 0)
                    }
                    // Matches the L made before the loop.
                    composer.D()
                    ScreenComponents.VerticalSpacer(R.dimen.size_45dp, composer, 0, 0)
                    // This J matches the list column; the view-all row that follows is still
                    // inside the list box.
                    composer.J()
                    // "View all payments" row aligned to the end
                    val nav = navigator
                    // Same reuse rule as for items: a new OpenPaymentsPageAction from navigator
                    // and onViewAllClick is made only when k or K returns true or the stored value
                    // is Composer.a_2.a, and with or both checks always run.
                    val changedNavigator = composer.k(nav)
                    val viewAll = onViewAllClick
                    val invalidViewAll = changedNavigator or composer.K(viewAll)
                    var openAction = composer.f()
                    if (invalidViewAll || openAction === Composer.a_2.a) {
                        openAction = OpenPaymentsPageAction(nav, viewAll)
                        composer.F(openAction)
                    }
                    // The action is attached to baseModifier before horizontalPadding and the 16dp
                    // value are added, and the end alignment from c0.r_2.a.a is applied last.
                    val viewAllClickable = m2_2.h(w.i0_2.b(baseModifier, false, null, openAction as () -> Unit, 15).s(horizontalPadding), 0f,
                        w2.d_2.a(composer, R.dimen.size_16dp), 1)
                    val endAlignment = q1.d_2.a_2.h
                    val viewAllModifier = c0.r_2.a.a(viewAllClickable, endAlignment)
                    val viewAllPolicy = y2_2.a(c0.c_2.e, centerVertically, composer, 54)
                    val viewAllKeyHash = androidx.compose.runtime.m_2.a(composer).hashCode()
                    val viewAllLocals = composer.x()
                    val viewAllMaterialized = q1.i_2.c(composer, viewAllModifier)
                    val viewAllFactory = q2.g_2.a_2.b()
                    if (composer.s() == null) {
                        androidx.compose.runtime.m_2.b()
                        throw NullPointerException()
                    }
                    composer.q()
                    if (composer.l()) {
                        composer.C(viewAllFactory)
                    } else {
                        composer.z()
                    }
                    n5_2.c(composer, q2.g_2.a_2.d(), viewAllPolicy)
                    n5_2.c(composer, q2.g_2.a_2.f(), viewAllLocals)
                    n5_2.a(composer, viewAllKeyHash, q2.g_2.a_2.c())
                    n5_2.b(composer, q2.g_2.a_2.a())
                    n5_2.c(composer, q2.g_2.a_2.e(), viewAllMaterialized)
                    // The label is dodger_blue_450 at 16sp and is followed by a 5dp spacer and the
                    // arrow icon in the same colour.
                    AppText.plain(w2.g_2.b(composer, R.string.view_all_payments), null, null,
                        w2.a_2.a(composer, R.color.dodger_blue_450),
                        n3.u_2.a(SpDimens.sp(composer, R.dimen.text_size_16sp)), null, 0, 0, composer, 0, 998)
                    ScreenComponents.VerticalSpacer(R.dimen.size_5dp, composer, 0, 0)
                    // ic_navigation_back is given 180f through b8.c_2.b and the 15dp size.
                    val arrowModifier = e3_2.n(b8.c_2.b(baseModifier, 180f), w2.d_2.a(composer, R.dimen.size_15dp))
                    val arrowTint = w2.a_2.a(composer, R.color.dodger_blue_450)
                    LabeledIcon.draw(R.drawable.ic_navigation_back, arrowModifier, null, x1.e0_2(5, arrowTint), null, composer, 0,
                        20)
                    // These match the view-all row and then the list box; the D after them matches
                    // the L for the non-empty case.
                    composer.J()
                    composer.J()
                    composer.D()
                } else {
                    // Empty data draws only the no_recent_transactions text with the 15dp and 30dp
                    // values and m3.h_2(3); this path never reads navigator or onViewAllClick.
                    composer.L(374517956)
                    val emptyText = w2.g_2.b(composer, R.string.no_recent_transactions)
                    val emptyColor = AppColors.textColor(composer)
                    AppText.aligned(emptyText,
                        e3_2.e(m2_2.i(horizontalPadding, 0f, w2.d_2.a(composer, R.dimen.size_15dp), 0f,
                            w2.d_2.a(composer, R.dimen.size_30dp), 5)), m3.h_2(3), emptyColor, null, null, null,
                        0, 0, null, composer, 0, 1008)
                    composer.D()
                }
                // Matches the L made on entering the Success branch, for both the empty and the
                // non-empty case.
                composer.D()
            }
            // Matches the outer column, the outermost block opened in this method.
            composer.J()
        } else {
            // Reached only when B returns false; no layout, text or callback is touched on this
            // path.
            composer.t()
        }
    }
}
