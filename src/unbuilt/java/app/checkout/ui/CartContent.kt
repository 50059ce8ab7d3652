/*
 * Draws the cart body for a given inner padding. CartContent.invoke reads stateValue and emits one
 * of three trees. Loading gives a divider. Error gives a column with a title, the error message
 * and a retry button. Success gives a column with the address section, a header row with a count
 * badge, one card per cart item and a summary, followed by up to two sheets. Each layout node goes
 * through the same steps: a measure policy, a hash from composer.v(), a map from composer.x() and
 * a materialized modifier, all passed to n5_2 with the setters read from q2.g_2.a_2. The two
 * MutableState<Boolean> flags decide which sheets are shown, and the sheet contents receive those
 * same flags.
 */
package app.checkout.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.m_2
import androidx.compose.runtime.n5_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.checkout.AddressListState
import app.checkout.CheckoutViewModel
import app.format.formatCount
import app.resources.textSizeResource
import app.theme.Palette
import app.ui.ActionButton
import app.ui.AppText
import app.ui.ColoredText
import app.ui.DimenSpacer
import app.ui.PrimaryDivider
import app.ui.updateCompositeKeyHash
import com.zoho.`in`.pay.R
import z0.la_2
import z0.qc_2

/**
 * Everything invoke needs comes in through the constructor. The two qc_2 values go to la_2.a, one
 * for each sheet. The four Double values are passed unchanged to SummarySection.
 */
@Suppress("UNCHECKED_CAST")
class CartContent(
    val topSheet: qc_2,
    val bottomSheet: qc_2,
    stateValue: MutableState<AddressListState>,
    val cartViewModel: CheckoutViewModel,
    val cartItems: SnapshotStateList<CartItem>,
    val sheetWidth: Double,
    val sheetHeight: Double,
    val sheetOffsetX: Double,
    val sheetOffsetY: Double,
    val firstSheetVisible: MutableState<Boolean>,
    val scope: qk.g0_2,
    val secondSheetVisible: MutableState<Boolean>,
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Only a read-only State view of the address state is kept; invoke only reads its value.
     */
    val stateValue: State<AddressListState> = stateValue

    /**
     * p1, p2 and p3 are cast to the padding, the Composer and the Int flags. Any other types throw
     * ClassCastException. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val innerPadding = p1 as c0.p2_2
        val composer = p2 as Composer
        var changed = p3 as Int
        // When both bits in mask 6 are clear, either 4 or 2 is ORed into changed, depending on
        // composer.K(innerPadding). Starting from 0, changed becomes 4 or 2.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.K(innerPadding)) 4 else 2
        }
        // The second argument is false only when changed masked with 0x13 equals 18. Example: 18
        // masked with 19 gives 18, so false is passed. 4 masked with 19 gives 0, so true is
        // passed.
        if (composer.B(changed and 1, (changed and 0x13) != 18)) {
            val state = stateValue.value
            if (state is AddressListState.Loading) {
                composer.L(-1234795145)
                PrimaryDivider(c0.m2_2.e(c0.e3_2.c, innerPadding), composer, 0)
                composer.D()
            } else {
                val isError = state is AddressListState.Error
                val viewModel = cartViewModel
                // Results of composer.f() are compared against this value by identity to decide
                // when a new action object must be built.
                val empty = Composer.a_2.a
                if (!isError) {
                    // A state that is neither Loading, Error nor Success ends invoke with
                    // NoWhenBranchMatchedException, after a composer.L and composer.D pair.
                    if (state !is AddressListState.Success) {
                        composer.L(514362072)
                        composer.D()
                        throw NoWhenBranchMatchedException()
                    }
                    composer.L(-1233042312)
                    // Scrollable column with the address, the cart items and the summary
                    val columnModifier = w.o_2.b(
                        w.u2_2.b(c0.m2_2.e(c0.e3_2.c, innerPadding), w.u2_2.a(composer), true),
                        w2.a_2.a(composer, R.color.card_bg), x1.o1_2.a)
                    val columnPolicy = c0.s_2.a(c0.c_2.c, q1.d_2.a_2.m, composer, 0)
                    val columnHash = composer.v().hashCode()
                    val columnLocalMap = composer.x()
                    val columnMaterialized = q1.i_2.c(composer, columnModifier)
                    val constructor = q2.g_2.a_2.b_4
                    // If composer.s() returns null, m_2.b() runs and a NullPointerException is
                    // thrown, so no node is emitted.
                    if (composer.s() == null) {
                        m_2.b()
                        throw NullPointerException()
                    }
                    composer.q()
                    // composer.l() chooses between composer.C(constructor) and composer.z(). The
                    // five setter steps below run on both paths.
                    if (composer.l()) {
                        composer.C(constructor)
                    } else {
                        composer.z()
                    }
                    // The setters are held in locals because the row and badge nodes below reuse
                    // them.
                    val setMeasurePolicy = q2.g_2.a_2.f_4
                    n5_2.c(composer, setMeasurePolicy, columnPolicy)
                    val setLocalMap = q2.g_2.a_2.e_4
                    n5_2.c(composer, setLocalMap, columnLocalMap)
                    val setKeyHash = q2.g_2.a_2.g
                    n5_2.a(composer, columnHash, setKeyHash)
                    val initNode = q2.g_2.a_2.h
                    n5_2.b(composer, initNode)
                    val setModifier = q2.g_2.a_2.d_4
                    n5_2.c(composer, setModifier, columnMaterialized)
                    val address = state.address
                    // An OpenSheetAction over firstSheetVisible is built only when composer.f()
                    // returns the empty value. Otherwise the stored object is reused.
                    var onAddressClick = composer.f()
                    if (onAddressClick === empty) {
                        onAddressClick = OpenSheetAction(firstSheetVisible)
                        composer.F(onAddressClick)
                    }
                    AddressSection(address, onAddressClick as Function0<*>, composer, 48)
                    DimenSpacer(R.dimen.size_16dp, composer, 0, 0)
                    val horizontalPadding = w2.d_2.a(composer, R.dimen.size_16dp)
                    val modifierCompanion = q1.j_2.a_2.a
                    val rowModifier = c0.m2_2.h(modifierCompanion, horizontalPadding, 0.0f, 2)
                    val verticalAlignment = q1.d_2.a_2.k
                    // Row with the cart title and the item count badge
                    val rowPolicy = c0.y2_2.a(c0.c_2.a, verticalAlignment, composer, 48)
                    val rowHash = composer.v().hashCode()
                    val rowLocalMap = composer.x()
                    val rowMaterialized = q1.i_2.c(composer, rowModifier)
                    if (composer.s() == null) {
                        m_2.b()
                        throw NullPointerException()
                    }
                    composer.q()
                    if (composer.l()) {
                        composer.C(constructor)
                    } else {
                        composer.z()
                    }
                    n5_2.c(composer, setMeasurePolicy, rowPolicy)
                    n5_2.c(composer, setLocalMap, rowLocalMap)
                    // The row and badge nodes pass their hash through updateCompositeKeyHash,
                    // where the column used n5_2.a.
                    updateCompositeKeyHash(rowHash, composer, setKeyHash, composer, initNode)
                    n5_2.c(composer, setModifier, rowMaterialized)
                    val cartTitle = w2.g_2.b(composer, R.string.your_cart)
                    val titleSize = textSizeResource(composer, R.dimen.text_size_15sp)
                    AppText(cartTitle, null, null, 0L, n3.u_2(titleSize), null, 0, 0, composer, 0, 1006)
                    c0.h3_2.a(composer, c0.e3_2.r(modifierCompanion, w2.d_2.a(composer, R.dimen.size_8dp)))
                    val badgeBackground = w.o_2.b(modifierCompanion, w2.a_2.a(composer, R.color.address_banner_bg), j0.f_2.a())
                    val borderWidth = w2.d_2.a(composer, R.dimen.size_1dp)
                    val paletteIndex = Palette.index
                    val badgeModifier = c0.m2_2.g(w.t_2.a(badgeBackground, borderWidth, w2.a_2.a(composer, R.color.edit_text_border),
                            j0.f_2.a()), w2.d_2.a(composer, R.dimen.size_10dp),
                            w2.d_2.a(composer, R.dimen.size_2dp))
                    val badgePolicy = c0.l_2.d(q1.d_2.a_2.e, false)
                    val badgeHash = composer.v().hashCode()
                    val badgeLocalMap = composer.x()
                    val badgeMaterialized = q1.i_2.c(composer, badgeModifier)
                    if (composer.s() == null) {
                        m_2.b()
                        throw NullPointerException()
                    }
                    composer.q()
                    if (composer.l()) {
                        composer.C(constructor)
                    } else {
                        composer.z()
                    }
                    n5_2.c(composer, setMeasurePolicy, badgePolicy)
                    n5_2.c(composer, setLocalMap, badgeLocalMap)
                    updateCompositeKeyHash(badgeHash, composer, setKeyHash, composer, initNode)
                    n5_2.c(composer, setModifier, badgeMaterialized)
                    val items = cartItems
                    // The badge text comes from formatCount(2, …) applied to the number of item
                    // rows, not their total quantity.
                    val countText = formatCount(2, items.size.toString())
                    val countSize = textSizeResource(composer, R.dimen.text_size_13sp)
                    AppText(countText, null, null, 0L, n3.u_2(countSize), null, 0, 0, composer, 0, 1006)
                    composer.J()
                    composer.J()
                    DimenSpacer(R.dimen.size_10dp, composer, 0, 0)
                    composer.L(1362438593)
                    // Each item gets two actions. Each one is rebuilt when composer.K(element)
                    // returns true for its own check or when f() yields the empty value. Both
                    // actions capture the whole items list and the element.
                    for (element in items) {
                        val firstChanged = composer.K(element)
                        var onFirstAction = composer.f()
                        if (firstChanged || onFirstAction === empty) {
                            onFirstAction = CartItemPrimaryAction(items, element)
                            composer.F(onFirstAction)
                        }
                        val firstAction = onFirstAction as Function0<*>
                        val secondChanged = composer.K(element)
                        var onSecondAction = composer.f()
                        if (secondChanged || onSecondAction === empty) {
                            onSecondAction = CartItemSecondaryAction(items, element)
                            composer.F(onSecondAction)
                        }
                        // The element and both actions go to AddressCard, with 0 as the last
                        // argument.
                        AddressCard(element, firstAction, onSecondAction as Function0<*>, composer, 0)
                        DimenSpacer(R.dimen.size_10dp, composer, 0, 0)
                    }
                    composer.D()
                    DimenSpacer(R.dimen.size_6dp, composer, 0, 0)
                    // The four sheet values from the constructor are passed on unchanged.
                    SummarySection(sheetWidth, sheetHeight, sheetOffsetX, sheetOffsetY, composer, 0)
                    DimenSpacer(R.dimen.size_16dp, composer, 0, 0)
                    composer.J()
                    val showFirstSheet = firstSheetVisible.value
                    // The first sheet is emitted only while firstSheetVisible is true. Otherwise
                    // composer.L is called with a key that the second sheet's else branch also
                    // uses.
                    if (showFirstSheet) {
                        composer.L(-1229820513)
                        val sheetColor = w2.a_2.a(composer, R.color.new_card_bg)
                        val sheetShape = j0.f_2.d(w2.d_2.a(composer, R.dimen.size_16dp),
                                w2.d_2.a(composer, R.dimen.size_16dp), 0.0f, 0.0f, 12)
                        var onDismiss = composer.f()
                        if (onDismiss === empty) {
                            // SheetDismissAction gets kind 0 and firstSheetVisible. It is built
                            // once, the first time f() returns the empty value.
                            onDismiss = SheetDismissAction(0, firstSheetVisible)
                            composer.F(onDismiss)
                        }
                        // The sheet body is an AddressSheetContent that captures the current
                        // Success state, the view model, the scope, topSheet and both visibility
                        // flags.
                        val sheetContent = k1.w_2.b(608526899,
                                AddressSheetContent(state, viewModel, scope, topSheet, firstSheetVisible, secondSheetVisible), composer)
                        la_2.a(onDismiss as Function0<*>, null, topSheet, 0.0f, sheetShape, sheetColor, 0L, 0.0f, 0L, null, null, null,
                                sheetContent, composer, 6, 4042)
                    } else {
                        composer.L(-1246009209)
                    }
                    composer.D()
                    // This check does not depend on the first sheet. If both flags are true, both
                    // sheets are emitted, in this order.
                    if (secondSheetVisible.value) {
                        composer.L(-1228343456)
                        val sheetColor = w2.a_2.a(composer, R.color.new_card_bg)
                        val sheetShape = j0.f_2.d(w2.d_2.a(composer, R.dimen.size_16dp),
                                w2.d_2.a(composer, R.dimen.size_16dp), 0.0f, 0.0f, 12)
                        var onDismiss = composer.f()
                        if (onDismiss === empty) {
                            onDismiss = SheetCloseAction(0, secondSheetVisible)
                            composer.F(onDismiss)
                        }
                        // StatesSheetContent gets bottomSheet and only secondSheetVisible.
                        val sheetContent = k1.w_2.b(-1873939734,
                                StatesSheetContent(viewModel, scope, bottomSheet, secondSheetVisible), composer)
                        la_2.a(onDismiss as Function0<*>, null, bottomSheet, 0.0f, sheetShape, sheetColor, 0L, 0.0f, 0L, null, null, null,
                                sheetContent, composer, 6, 4042)
                    } else {
                        composer.L(-1246009209)
                    }
                    composer.D()
                    composer.D()
                } else {
                    composer.L(-1234513231)
                    // Centered column with the error text and a retry button
                    val errorModifier = c0.m2_2.e(c0.e3_2.c, innerPadding)
                    val horizontalAlignment = q1.d_2.a_2.n
                    val errorPolicy = c0.s_2.a(c0.c_2.e, horizontalAlignment, composer, 54)
                    val errorHash = composer.v().hashCode()
                    val errorLocalMap = composer.x()
                    val errorMaterialized = q1.i_2.c(composer, errorModifier)
                    val constructor = q2.g_2.a_2.b_4
                    if (composer.s() == null) {
                        m_2.b()
                        throw NullPointerException()
                    }
                    composer.q()
                    if (composer.l()) {
                        composer.C(constructor)
                    } else {
                        composer.z()
                    }
                    n5_2.c(composer, q2.g_2.a_2.f_4, errorPolicy)
                    n5_2.c(composer, q2.g_2.a_2.e_4, errorLocalMap)
                    n5_2.a(composer, errorHash, q2.g_2.a_2.g)
                    n5_2.b(composer, q2.g_2.a_2.h)
                    n5_2.c(composer, q2.g_2.a_2.d_4, errorMaterialized)
                    val errorTitle = w2.g_2.b(composer, R.string.address_load_error)
                    val titleSize = textSizeResource(composer, R.dimen.text_size_15sp)
                    AppText(errorTitle, null, m3.h_2(3), 0L, n3.u_2(titleSize), null, 0, 0, composer, 0, 1002)
                    DimenSpacer(R.dimen.size_8dp, composer, 0, 0)
                    // The cast cannot fail, because this branch runs only when isError is true.
                    val message = (state as AddressListState.Error).message
                    val messageSize = textSizeResource(composer, R.dimen.text_size_13sp)
                    val paletteIndex = Palette.index
                    val messageColor = w2.a_2.a(composer, R.color.ebony_450)
                    ColoredText(message, null, m3.h_2(3), messageColor, n3.u_2(messageSize), null, null, 0, 0, null, composer, 0, 994)
                    DimenSpacer(R.dimen.size_12dp, composer, 0, 0)
                    val retryLabel = w2.g_2.b(composer, R.string.retry)
                    val retryTextColor = x1.q0_2.d
                    val retryColor = w2.a_2.a(composer, R.color.azure_radiance_450)
                    // RetryAddressAction is rebuilt when composer.k(viewModel) returns true or f()
                    // yields the empty value. Here k is used, where the item loop used K.
                    val viewModelChanged = composer.k(viewModel)
                    var onRetry = composer.f()
                    if (viewModelChanged || onRetry === empty) {
                        onRetry = RetryAddressAction(viewModel)
                        composer.F(onRetry)
                    }
                    ActionButton(null, retryLabel, null, null, null, retryColor, retryTextColor, 0L, null, false, null, 0, null,
                            onRetry as Function0<*>, composer, 1572864, 0, 16285)
                    composer.J()
                    composer.D()
                }
            }
        } else {
            // When composer.B returns false, only composer.t() runs and nothing is emitted.
            composer.t()
        }
        return Unit
    }
}
