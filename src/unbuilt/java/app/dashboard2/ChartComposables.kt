/*
 * Builds the line chart through explicit Composer calls. Three states are kept across runs: the
 * selected point, a packed offset and a list of point positions. With no data it shows a centered
 * no-data label; otherwise it shows a Box that holds a canvas with gestures and, while a point is
 * selected, a tooltip column. The tap handler, the drag handler and the canvas drawer all receive
 * the same three states, so a selection made by a gesture is what the drawer and the tooltip read
 * next. niceStep rounds a span to a step of 1, 2, 5 or 10 times a power of ten.
 */
package app.dashboard2

import android.content.res.Resources

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.n5_2
import androidx.compose.runtime.w4_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalResources

import app.ui.AppText

import c0.e3_2
import c0.m2_2

import ce.FontSizes

import com.zoho.`in`.pay.R

import hf.AppTheme

import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

import o2.m1_2

import r2.a2_2

import unnamed.LayoutNodeHelper

import z0.jc_2
import z0.kc_2

/**
 * UNCHECKED_CAST covers the casts of the values from impl.f() to MutableState and the handler
 * types, whose type arguments cannot be checked at run time.
 */
@Suppress("UNCHECKED_CAST")
fun ChartContent(
    changed: Int,
    composer: Composer,
    chartData: List<ChartDataPoint>,
    modifier: q1.j_2
) {
    val impl = composer.o(-1132385262)
    // The chartData and modifier checks are OR-ed with changed into dirty. When impl.B rejects
    // dirty, nothing is emitted and impl.t() runs instead, but the restart at the end is still
    // registered.
    val dirty = (if (impl.k(chartData)) 4 else 2) or changed or (if (impl.K(modifier)) 32 else 16)
    if (impl.B(dirty and 1, (dirty and 0x13) != 18)) {
        val dataChanged = impl.K(chartData)
        val empty = Composer.Empty
        var selected = impl.f()
        // selected becomes a new null state whenever dataChanged is true, so a point picked from
        // older data never stays selected.
        if (dataChanged || selected === empty) {
            selected = w4_2.f(null)
            impl.F(selected)
        }
        val selectedState = selected as MutableState<ChartDataPoint?>
        var offset = impl.f()
        // offset and points are created only when the value read is Composer.Empty, so they are
        // kept across data changes. The offset starts from 0L.
        if (offset === empty) {
            offset = w4_2.f(w1.e_2(0L))
            impl.F(offset)
        }
        val offsetState = offset as MutableState<w1.e_2>
        var points = impl.f()
        if (points === empty) {
            points = w4_2.f(tj.x_2.e)
            impl.F(points)
        }
        val pointsState = points as MutableState<List<w1.e_2>>

        // The empty path returns early in both cases. It registers EmptyChartRestart when a scope
        // exists and never reaches ChartContentRestart.
        if (chartData.isEmpty()) {
            impl.L(2079245349)
            val boxPolicy = c0.l_2.d(q1.d_2.a_2.e, false)
            val keyHash = impl.T.hashCode()
            val locals = impl.Q()
            val materialized = q1.i_2.c(impl, modifier)
            val createNode = q2.g_2.a_2.b_4
            impl.q()
            if (impl.S) {
                impl.C(createNode)
            } else {
                impl.z()
            }
            n5_2.c(impl, q2.g_2.a_2.f_4, boxPolicy)
            n5_2.c(impl, q2.g_2.a_2.e_4, locals)
            n5_2.a(impl, keyHash, q2.g_2.a_2.g)
            n5_2.b(impl, q2.g_2.a_2.h)
            n5_2.c(impl, q2.g_2.a_2.d_4, materialized)
            val message = w2.g_2.b(impl, R.string.no_chart_data_available)
            AppTheme.current
            AppText.label(
                message, null, null, w2.a_2.a(impl, R.color.ebony_450),
                null, null, null, 0, 0, null, impl, 0, 1014
            )
            impl.V(true)
            impl.V(false)
            val scope = impl.X()
            if (scope != null) {
                scope.d = EmptyChartRestart(changed, chartData, modifier)
                return
            }
            return
        }

        impl.L(2076565616)
        impl.V(false)
        val maxVal = chartData.maxOfOrNull { it.amount } ?: 0.0
        val minVal = chartData.minOfOrNull { it.amount } ?: 0.0
        val paddingValue = 1.0
        // For amounts 120, 80 and 200, range is 200 − 80 = 120. If every amount is 50, range falls
        // back to 1.0, so it is never zero.
        val range = if (maxVal != minVal) maxVal - minVal else paddingValue
        AppTheme.current
        val blue = w2.a_2.a(impl, R.color.emerald_450)
        val gridColor = x1.q0_2.b(0.25f, blue)
        val axisColor = w2.a_2.a(impl, R.color.ebony_75)
        // textColor is a plain Int from Resources.getColor, unlike the other colors.
        val textColor = (impl.u(LocalResources) as Resources).getColor(R.color.ebony_450)
        val bgColor = w2.a_2.a(impl, R.color.tool_tip_bg)

        val boxPolicy = c0.l_2.d(q1.d_2.a_2.a, false)
        val keyHash = impl.T.hashCode()
        val locals = impl.Q()
        val materialized = q1.i_2.c(impl, modifier)
        val createNode = q2.g_2.a_2.b_4
        impl.q()
        if (impl.S) {
            impl.C(createNode)
        } else {
            impl.z()
        }
        val setMeasurePolicy = q2.g_2.a_2.f_4
        n5_2.c(impl, setMeasurePolicy, boxPolicy)
        val setLocals = q2.g_2.a_2.e_4
        n5_2.c(impl, setLocals, locals)
        val setHash = q2.g_2.a_2.g
        n5_2.a(impl, keyHash, setHash)
        val setRoot = q2.g_2.a_2.h
        n5_2.b(impl, setRoot)
        val setModifier = q2.g_2.a_2.d_4
        n5_2.c(impl, setModifier, materialized)

        val fillModifier = e3_2.c
        val tapChanged = impl.K(selectedState) or impl.k(chartData)
        var tapHandler = impl.f()
        // Both handlers receive all three states, so either a tap or a drag can write the
        // selection and the tooltip offset. Each handler is rebuilt when chartData or
        // selectedState changes.
        if (tapChanged || tapHandler === empty) {
            tapHandler = ChartTapHandler(selectedState, pointsState, offsetState, chartData)
            impl.F(tapHandler)
        }
        val tapModifier = k2.q0_2.a(fillModifier, chartData, tapHandler as PointerInputEventHandler)
        val dragChanged = impl.k(chartData) or impl.K(selectedState)
        var dragHandler = impl.f()
        if (dragChanged || dragHandler === empty) {
            dragHandler = ChartDragGestureHandler(selectedState, pointsState, offsetState, chartData)
            impl.F(dragHandler)
        }
        val gestureModifier = k2.q0_2.a(tapModifier, chartData, dragHandler as PointerInputEventHandler)

        val axisChanged = impl.i(axisColor) or impl.O(maxVal)
        val drawChanged = impl.O(minVal) or axisChanged or impl.O(range) or impl.h(textColor) or
            impl.k(chartData) or impl.i(blue) or impl.i(gridColor) or impl.K(selectedState) or impl.i(bgColor)
        var drawer = impl.f()
        // Any change to a color, a bound, the range, the data or selectedState rebuilds the
        // drawer. pointsState and offsetState are not checked because those state objects are
        // created once.
        if (drawChanged || drawer === empty) {
            drawer = ChartCanvasDrawer(
                axisColor, maxVal, minVal, range, chartData, blue, gridColor, textColor,
                pointsState, selectedState, bgColor, offsetState
            )
            impl.F(drawer)
        }
        w.e0_2.a(gestureModifier, drawer as gk.l_2<Any?, sj.h0_2>, impl, 0)

        val selectedPoint = selectedState.value
        if (selectedPoint == null) {
            impl.L(-1224591968)
            impl.V(false)
        } else {
            impl.L(-1224591967)
            var size = impl.f()
            if (size === empty) {
                val zero = 0f
                // Packs two 0f floats into one Long. The upper half is halved for x below and the
                // lower half is scaled by 1.6 for y, so the tooltip starts with no size.
                val packed = (zero.toRawBits().toLong() shl 32) or (zero.toRawBits().toLong() and 0xffffffffL)
                size = w4_2.f(n3.j_2(packed))
                impl.F(size)
            }
            val tooltipSizeState = size as MutableState<n3.j_2>
            val density = impl.u(a2_2.h_3) as n3.d_2
            // Center the tooltip above the selected point
            val toolTipX = density.H0(Float.fromBits((offsetState.value.a shr 32).toInt())) -
                Float.fromBits((tooltipSizeState.value.a shr 32).toInt()) / 2 - 6
            // x subtracts half the upper size float and 6, and y subtracts 1.6 times the lower
            // size float and 5. With a measured 80 by 30, that gives H0(x) − 46 and H0(y) − 53.
            // Before the size is measured, only 6 and 5 are subtracted.
            val toolTipY = density.H0(Float.fromBits((offsetState.value.a and 0xffffffffL).toInt())) -
                Float.fromBits((0xffffffffL and tooltipSizeState.value.a).toInt()) * 1.6f - 5
            val modifierCompanion = q1.j_2.a_2.a
            val tooltipModifier = m2_2.f(
                w.o_2.b(c0.a2_2.b(modifierCompanion, toolTipX, toolTipY), bgColor, (impl.u(kc_2.a_5) as jc_2).b),
                w2.d_2.a(impl, R.dimen.size_6dp)
            )
            val densityChanged = impl.K(density)
            var sizeUpdater = impl.f()
            // The updater is rebuilt only when density changes.
            if (densityChanged || sizeUpdater === empty) {
                sizeUpdater = TooltipSizeUpdater(tooltipSizeState, density)
                impl.F(sizeUpdater)
            }
            val measuredModifier = m1_2.a(tooltipModifier, sizeUpdater as gk.l_2<Any?, sj.h0_2>)
            val bgChanged = impl.i(bgColor)
            var arrowDrawer = impl.f()
            if (bgChanged || arrowDrawer === empty) {
                arrowDrawer = TooltipArrowDrawer(bgColor)
                impl.F(arrowDrawer)
            }
            val tooltipBoxModifier = u1.k_2.c(measuredModifier, arrowDrawer as gk.l_2<Any?, sj.h0_2>)
            val centerHorizontally = q1.d_2.a_2.n
            val columnPolicy = c0.s_2.a(c0.c_2.c, centerHorizontally, impl, 48)
            val columnKeyHash = impl.T.hashCode()
            val columnLocals = impl.Q()
            val columnMaterialized = q1.i_2.c(impl, tooltipBoxModifier)
            impl.q()
            if (impl.S) {
                impl.C(createNode)
            } else {
                impl.z()
            }
            n5_2.c(impl, setMeasurePolicy, columnPolicy)
            n5_2.c(impl, setLocals, columnLocals)
            // This column sets the hash and the root through
            // LayoutNodeHelper.updateCompositeKeyHash, but keeps the Box's order: policy, locals,
            // hash, modifier.
            LayoutNodeHelper.updateCompositeKeyHash(columnKeyHash, impl, setHash, impl, setRoot)
            n5_2.c(impl, setModifier, columnMaterialized)
            val labelModifier = m2_2.i(modifierCompanion, 0.0f, 0.0f, 0.0f, w2.d_2.a(impl, R.dimen.size_1dp), 7)
            val label = selectedPoint.label
            val white = w2.a_2.a(impl, R.color.white)
            val fontSize = FontSizes.fromDimen(impl, R.dimen.text_size_14sp)
            // The tooltip shows label in white at text_size_14sp, with detail in ebony_300 below
            // it.
            AppText.styledLabel(label, labelModifier, null, white, n3.u_2(fontSize), null, 0, 0, impl, 0, 996)
            AppText.label(
                selectedPoint.detail, null, null, w2.a_2.a(impl, R.color.ebony_300),
                null, null, null, 0, 0, null, impl, 0, 1014
            )
            impl.V(true)
            impl.V(false)
        }
        impl.V(true)
    } else {
        impl.t()
    }
    // Both the chart path and the skipped path end here with the same three arguments.
    val scope = impl.X()
    if (scope != null) {
        scope.d = ChartContentRestart(changed, chartData, modifier)
    }
}

/**
 * Splits d into five parts and rounds each part up to 1, 2, 5 or 10 times a power of ten. For d =
 * 730: fivePoints 146, mag 100, residual 1.46, step 200. With d = 0, mag is 0 and residual is NaN;
 * every comparison with NaN is false, so the result is 10 × 0 = 0.0. A negative d gives NaN.
 */
fun niceStep(d: Double): Double {
    val fivePoints = d / 5
    // Examples: a fivePoints of 146 gives 10^2 = 100, and 0.37 gives 10^-1 = 0.1.
    val mag = 10.0.pow(floor(log10(fivePoints)))
    val residual = fivePoints / mag
    val nice = when {
        residual <= 1.0 -> 1.0
        residual <= 2.0 -> 2.0
        // For example, a residual of 7 falls through to 10, so 0.7 becomes 1.0.
        residual <= 5.0 -> 5.0
        else -> 10.0
    }
    return nice * mag
}
