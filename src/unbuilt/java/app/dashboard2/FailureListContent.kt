/*
 * Renders the payment-failures card as a callable class. Its invoke takes a c0.v_2, a Composer and
 * the changed flags, then emits a column with a full-width header row, a divider and a body chosen
 * by uiState. expandedState and selectedState are never read here; they are passed into
 * PaymentFailuresContent, the header row's content. Loading and an empty Success both get a
 * centered box built from size_200dp. A non-empty Success goes to FailureBreakdown.ShowFailures,
 * and Error shows error_loading_failures. Any other state throws.
 */
package app.dashboard2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.n5_2

import app.ui.AppText
import app.ui.ComposeNodeUtils
import app.ui.ScreenComponents

import c0.e3_2
import c0.m2_2

import com.zoho.`in`.pay.R

import hf.AppTheme

import unnamed.FailureBreakdown

import z0.lb_2

/**
 * All three fields are star-projected, so the Success branch casts data to List<*> and never
 * depends on its element type.
 */
class FailureListContent(
    @JvmField val uiState: DataState<*>,
    @JvmField val expandedState: MutableState<*>,
    @JvmField val selectedState: MutableState<*>
) : gk.q_2<c0.v_2, Composer, Int, sj.h0_2> {

    override fun invoke(
        column: c0.v_2,
        composer: Composer,
        changed: Int
    ): sj.h0_2 {
        // The whole body runs only when composer.B accepts the changed flags; otherwise
        // composer.t() runs. sj.h0_2.a is returned in both cases.
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            val padding = w2.d_2.a(composer, R.dimen.size_16dp)
            val modifier = q1.j_2.a_2.a
            val columnModifier = m2_2.f(modifier, padding)
            val columnPolicy = c0.s_2.a(c0.c_2.c, q1.d_2.a_2.m, composer, 0)
            val keyHash = composer.v().hashCode()
            val locals = composer.x()
            val materialized = q1.i_2.c(composer, columnModifier)
            val createNode = q2.g_2.a_2.b_4
            // A null from composer.s() ends the call with a NullPointerException before any node
            // is started. Both boxes below repeat this check.
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.C(createNode)
            } else {
                composer.z()
            }
            val setMeasurePolicy = q2.g_2.a_2.f_4
            n5_2.c(composer, setMeasurePolicy, columnPolicy)
            val setLocals = q2.g_2.a_2.e_4
            n5_2.c(composer, setLocals, locals)
            val setHash = q2.g_2.a_2.g
            n5_2.a(composer, keyHash, setHash)
            val setRoot = q2.g_2.a_2.h
            n5_2.b(composer, setRoot)
            val setModifier = q2.g_2.a_2.d_4
            n5_2.c(composer, setModifier, materialized)
            // The header content is made from a new PaymentFailuresContent on every run, holding
            // expandedState and selectedState.
            c0.m0_2.b(
                e3_2.d(modifier, 1.0f),
                c0.c_2.g,
                c0.c_2.e,
                null,
                0,
                0,
                k1.w_2.b(-1549281718, PaymentFailuresContent(expandedState, selectedState), composer),
                composer,
                1573302,
                56
            )
            ScreenComponents.divider(
                m2_2.h(modifier, 0.0f, w2.d_2.a(composer, R.dimen.size_16dp), 1),
                0.0f,
                0L,
                composer,
                0,
                6
            )
            // state is copied once, and each check below tests that one value in the order
            // Loading, Success, Error.
            val state = uiState
            val center = q1.d_2.a_2.e
            if (state is DataState.Loading) {
                composer.L(1304620021)
                // The loading box and the empty-data box below build the same modifier chain,
                // e3_2.d with 1.0f and then e3_2.f with size_200dp, so switching between them
                // changes only the content.
                val boxModifier = e3_2.f(e3_2.d(modifier, 1.0f), w2.d_2.a(composer, R.dimen.size_200dp))
                val boxPolicy = c0.l_2.d(center, false)
                val boxKeyHash = composer.v().hashCode()
                val boxLocals = composer.x()
                val boxMaterialized = q1.i_2.c(composer, boxModifier)
                if (composer.s() == null) {
                    androidx.compose.runtime.m_2.b()
                    throw NullPointerException()
                }
                composer.q()
                if (composer.l()) {
                    composer.C(createNode)
                } else {
                    composer.z()
                }
                n5_2.c(composer, setMeasurePolicy, boxPolicy)
                n5_2.c(composer, setLocals, boxLocals)
                // This box sets the hash and the root through
                // ComposeNodeUtils.updateCompositeKeyHash, where the column above used separate
                // n5_2.a and n5_2.b calls.
                ComposeNodeUtils.updateCompositeKeyHash(boxKeyHash, composer, setHash, composer, setRoot)
                n5_2.c(composer, setModifier, boxMaterialized)
                AppTheme.current
                lb_2.a(null, w2.a_2.a(composer, R.color.primary_color), 0.0f, 0L, 0, composer, 0, 29)
                composer.J()
                composer.D()
            } else if (state is DataState.Success) {
                composer.L(1305000546)
                // Casting to List<*> checks only that data is a List. Any other type throws
                // ClassCastException here.
                if ((state.data as List<*>).isEmpty()) {
                    composer.L(1305050456)
                    val boxModifier = e3_2.f(e3_2.d(modifier, 1.0f), w2.d_2.a(composer, R.dimen.size_200dp))
                    val boxPolicy = c0.l_2.d(center, false)
                    val boxKeyHash = composer.v().hashCode()
                    val boxLocals = composer.x()
                    val boxMaterialized = q1.i_2.c(composer, boxModifier)
                    if (composer.s() == null) {
                        androidx.compose.runtime.m_2.b()
                        throw NullPointerException()
                    }
                    composer.q()
                    if (composer.l()) {
                        composer.C(createNode)
                    } else {
                        composer.z()
                    }
                    n5_2.c(composer, setMeasurePolicy, boxPolicy)
                    n5_2.c(composer, setLocals, boxLocals)
                    ComposeNodeUtils.updateCompositeKeyHash(boxKeyHash, composer, setHash, composer, setRoot)
                    n5_2.c(composer, setModifier, boxMaterialized)
                    // This label gets no resource color, unlike the error text, which reads
                    // common_red_color.
                    AppText.label(
                        w2.g_2.b(composer, R.string.no_failure_data_available),
                        null, null, 0L, null, null, null, 0, 0, null,
                        composer, 0, 1022
                    )
                    composer.J()
                    composer.D()
                } else {
                    composer.L(1305433399)
                    // Reached only when the list has at least one item; it is passed on unchanged.
                    FailureBreakdown.ShowFailures(state.data as List<*>, composer, 0)
                    composer.D()
                }
                composer.D()
            } else {
                // A state that is none of Loading, Success or Error ends in throw sj.o_2(), so a
                // new DataState kind has to be handled here before it can be shown.
                if (state !is DataState.Error) {
                    composer.L(319177993)
                    composer.D()
                    throw sj.o_2()
                }
                composer.L(1305604302)
                val message = w2.g_2.b(composer, R.string.error_loading_failures)
                // The error text gets the same size_16dp value that the outer column uses.
                val messageModifier = m2_2.f(modifier, w2.d_2.a(composer, R.dimen.size_16dp))
                AppTheme.current
                AppText.label(
                    message,
                    messageModifier,
                    null,
                    w2.a_2.a(composer, R.color.common_red_color),
                    null, null, null, 0, 0, null,
                    composer, 0, 1012
                )
                composer.D()
            }
            composer.J()
        } else {
            composer.t()
        }
        return sj.h0_2.a
    }
}
