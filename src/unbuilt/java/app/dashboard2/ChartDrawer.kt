/*
 * Draws a line chart in which every point, extent and line end travels as a Long holding two raw
 * float bit patterns, with x in the high 32 bits and y in the low 32. invoke unpacks chartWidth
 * and chartHeight from scope.c() and hands six grid lines to e_2.d1. It builds the y axis from
 * minValue, maxValue, rawStep and ChartComposables.niceStep, and writes the value and date labels
 * with android.graphics.Paint. Point positions are packed into w1.e_2 values, stored in
 * pointOffsets, and fed into a filled path and a stroked path.
 */
package app.dashboard2

import android.graphics.Paint
import androidx.compose.runtime.g2_2
import n3.v_2
import x1.a0_2
import x1.h1_2
import x1.o_2
import x1.q0_2
import z1.e_2
import z1.i_2

class ChartDrawer(
    val gridColor: Long,
    val minValue: Double,
    val maxValue: Double,
    val rawStep: Double,
    val points: List<ChartDataPoint>,
    val lineColor: Long,
    val axisColor: Long,
    val textColor: Int,
    val pointOffsets: g2_2<List<w1.e_2>?>,
    val selectedPoint: g2_2<ChartDataPoint?>,
    val highlightColor: Long,
    val highlightOffset: g2_2<w1.e_2?>
) : (e_2) -> Unit {

    override operator fun invoke(scope: e_2) {
        // One Long carries both extents. Shifting right by 32 and truncating keeps the high half
        // for chartWidth, and masking keeps the low half for chartHeight; intBitsToFloat turns
        // each half back into a float before the scaled 50 and 60 are subtracted.
        val chartWidth = java.lang.Float.intBitsToFloat((scope.c() shr 32).toInt()) - scope.W0(50f)
        val chartHeight = java.lang.Float.intBitsToFloat((scope.c() and 0xFFFFFFFFL).toInt()) - scope.W0(60f)
        val padX = scope.W0(40f)
        val padY = scope.W0(20f)
        val lineWidth = scope.W0(1f)
        val gridLines = 5
        for (gridIndex in 0..gridLines) {
            val y = gridIndex * chartHeight / gridLines + padY
            // Offsets are packed as x in the high 32 bits and y in the low 32 bits
            val startVal = (java.lang.Float.floatToRawIntBits(padX).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
            // The y bits are masked because toLong() sign-extends. Without the mask, a negative y
            // would fill the upper 32 bits with ones and, through or, wipe out x.
            val endVal = (java.lang.Float.floatToRawIntBits(padX + chartWidth).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
            // Because 0..gridLines is inclusive, e_2.d1 gets six packed pairs, a fifth of
            // chartHeight apart from padY down to padY + chartHeight.
            e_2.d1(scope, gridColor, startVal, endVal, lineWidth * 0.5f, null, 496)
        }
        val yPartsCount = 5
        // A minValue of exactly 0.0 fixes the step at 1000. Equal bounds pass minValue to
        // niceStep, and all other cases pass rawStep.
        val step = if (minValue == 0.0) 1000.0 else if (minValue == maxValue) ChartComposables.niceStep(minValue) else ChartComposables.niceStep(rawStep)
        // The bottom label value is maxValue floored to a multiple of the step, so 7,800 with a
        // step of 1000 gives 7,000. Equal bounds use 0.0 instead.
        val maxAxisValue = if (minValue == maxValue) 0.0 else kotlin.math.floor(maxValue / step) * step
        val chartMin = minValue
        var localStep = step
        var localMaxAxisValue = maxAxisValue
        if (minValue != 0.0) {
            // Widen the step until the axis reaches minValue
            while (localMaxAxisValue + yPartsCount * localStep < chartMin) {
                // Each pass sends niceStep the five-step span plus 1% and floors maxValue with the
                // new step. The loop ends once the bottom plus five steps reaches minValue, and it
                // never runs when minValue is 0.0.
                localStep = ChartComposables.niceStep(localStep * yPartsCount * 1.01)
                localMaxAxisValue = if (minValue == maxValue) localMaxAxisValue else kotlin.math.floor(maxValue / localStep) * localStep
            }
        }
        // When minValue is 0.0, the top is fixed at 5000 and the step stays at 1000, so the six
        // labels read 5K, 4K, 3K, 2K, 1K and 0.
        val axisMax3 = if (minValue == 0.0) 5000.0 else localMaxAxisValue + yPartsCount * localStep
        for (labelIndex in 0..yPartsCount) {
            val axisVal = axisMax3 - labelIndex * localStep
            val y = labelIndex * chartHeight / yPartsCount + padY
            val canvas = o_2.a(scope.c1().a())
            // The value is divided by the largest of a billion, a million or a thousand that it
            // reaches, so 2,500,000,000 shows as 2.5 with B.
            val (scaledValue, suffix) = if (axisVal >= 1_000_000_000.0) {
                Pair(axisVal / 1_000_000_000.0, "B")
            } else if (axisVal >= 1_000_000.0) {
                Pair(axisVal / 1_000_000.0, "M")
            } else if (axisVal >= 1000.0) {
                Pair(axisVal / 1000.0, "K")
            } else {
                Pair(axisVal, "")
            }
            // A whole quotient prints as an integer, so 3000 gives 3K. Otherwise one decimal is
            // kept in the default locale's format, so 1,240 gives 1.2K.
            val labelStr = if (kotlin.math.floor(scaledValue) == scaledValue) {
                scaledValue.toInt().toString() + suffix
            } else {
                String.format("%.1f", scaledValue) + suffix
            }
            val x = scope.W0(10f)
            val yText = scope.W0(yPartsCount.toFloat()) + y
            val paint = Paint()
            paint.color = textColor
            paint.textSize = scope.C1(v_2.b(10))
            paint.isAntiAlias = true
            canvas.drawText(labelStr, x, yText, paint)
        }
        // Points split chartWidth evenly, so 6 points over 500px are 100px apart. A lone point
        // gets 0 and sits at padX.
        val step3 = if (points.size > 1) chartWidth / (points.size - 1) else 0f
        val desiredLabels2 = 5
        // points.first() throws NoSuchElementException on an empty list. With a comma in the first
        // date and more than five points, only every skip3-th point is labelled: 12 points give 2,
        // labelling 0, 2, 4, 6, 8, 10 and the last, 11.
        val skip3 = if (points.first().date.contains(',') && points.size > desiredLabels2) {
            points.size / desiredLabels2
        } else {
            1
        }
        for ((index, point) in points.withIndex()) {
            if (index % skip3 == 0 || index == points.size - 1) {
                val cx = index * step3 + padX
                val canvas = o_2.a(scope.c1().a())
                val displayDate = point.dateFormatted
                // The label is dateFormatted cut at its first comma, or at its first space when
                // there is no comma; split returns the whole text when neither character occurs.
                val datePart3 = if (displayDate.contains(',')) {
                    displayDate.split(",")[0]
                } else {
                    displayDate.split(" ")[0]
                }
                val labelY = scope.W0(20f) + (padY + chartHeight)
                val paint = Paint()
                paint.color = textColor
                paint.textSize = scope.C1(v_2.b(10))
                paint.textAlign = Paint.Align.CENTER
                canvas.drawText(datePart3, cx, labelY, paint)
            }
        }
        if (points.size >= 1) {
            val offsets = mutableListOf<w1.e_2>()
            for ((index, point) in points.withIndex()) {
                // Larger amounts give a smaller y. For example, localMaxAxisValue 2000, axisMax3
                // 7000, amount 4500 and chartHeight 300 give heightScaled 150, so yPos is padY +
                // 150.
                val heightScaled = (point.amount - localMaxAxisValue) / (axisMax3 - localMaxAxisValue) * chartHeight
                val height = heightScaled.toFloat()
                val yPos = padY + chartHeight - height
                val xPos = index * step3 + padX
                offsets.add(
                    w1.e_2(
                        (java.lang.Float.floatToRawIntBits(xPos).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(yPos).toLong() and 0xFFFFFFFFL)
                    )
                )
            }
            pointOffsets.value = offsets
            if (points.size == 1) {
                val paintWidth = scope.W0(3f)
                // A lone point has no segment, so only lineColor, scope.W0(3f) and its packed
                // Long, offsets.first().a, go to e_2.J.
                e_2.J(scope, lineColor, paintWidth, offsets.first().a, null, 120)
            } else {
                // Control points for the cubic segments between neighbouring points
                val curveOffsets1 = mutableListOf<w1.e_2>()
                val curveOffsets2 = mutableListOf<w1.e_2>()
                // Both control points of a segment share midX, the mean of the two x halves; midX2
                // reads the same entries, so the two values are equal. curveOffsets1 keeps the
                // previous y and curveOffsets2 the current y, so from (0, 100) to (60, 40) they
                // are (30, 100) and (30, 40).
                for (pointIndex in 1 until offsets.size) {
                    val point = offsets[pointIndex]
                    val previous2 = offsets[pointIndex - 1]
                    val midX = (java.lang.Float.intBitsToFloat((previous2.a shr 32).toInt()) +
                        java.lang.Float.intBitsToFloat((point.a shr 32).toInt())) / 2f
                    val previousY = java.lang.Float.intBitsToFloat((previous2.a and 0xFFFFFFFFL).toInt())
                    curveOffsets1.add(
                        w1.e_2(
                            (java.lang.Float.floatToRawIntBits(midX).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits(previousY).toLong() and 0xFFFFFFFFL)
                        )
                    )
                    val currentOffset = offsets[pointIndex]
                    val previous = offsets[pointIndex - 1]
                    val midX2 = (java.lang.Float.intBitsToFloat((previous.a shr 32).toInt()) +
                        java.lang.Float.intBitsToFloat((currentOffset.a shr 32).toInt())) / 2f
                    val currentY = java.lang.Float.intBitsToFloat((currentOffset.a and 0xFFFFFFFFL).toInt())
                    curveOffsets2.add(
                        w1.e_2(
                            (java.lang.Float.floatToRawIntBits(midX2).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits(currentY).toLong() and 0xFFFFFFFFL)
                        )
                    )
                }
                // path receives, in order: the bottom-edge point under the first offset through l,
                // the first offset through q, and one m call per segment with both control points
                // and the target. It then receives the bottom-edge point under the last offset
                // through q, and finally close(). Six offsets give five m calls.
                val path = a0_2.a()
                val first = offsets.first()
                val startX = java.lang.Float.intBitsToFloat((first.a shr 32).toInt())
                val padYBottom = padY + chartHeight
                path.l(startX, padYBottom)
                val firstOffset = offsets.first()
                val startX2 = java.lang.Float.intBitsToFloat((firstOffset.a shr 32).toInt())
                val startY = java.lang.Float.intBitsToFloat((firstOffset.a and 0xFFFFFFFFL).toInt())
                path.q(startX2, startY)
                for (curveIndex in 0 until curveOffsets1.size) {
                    val prePtr = curveOffsets1[curveIndex]
                    val preX = java.lang.Float.intBitsToFloat((prePtr.a shr 32).toInt())
                    val preY = java.lang.Float.intBitsToFloat((prePtr.a and 0xFFFFFFFFL).toInt())
                    val endPtr = curveOffsets2[curveIndex]
                    val endX = java.lang.Float.intBitsToFloat((endPtr.a shr 32).toInt())
                    val endY = java.lang.Float.intBitsToFloat((endPtr.a and 0xFFFFFFFFL).toInt())
                    val targetPtr = offsets[curveIndex + 1]
                    val targetX = java.lang.Float.intBitsToFloat((targetPtr.a shr 32).toInt())
                    val targetY = java.lang.Float.intBitsToFloat((targetPtr.a and 0xFFFFFFFFL).toInt())
                    path.m(preX, preY, endX, endY, targetX, targetY)
                }
                val lastOffset = offsets.last()
                path.q(java.lang.Float.intBitsToFloat((lastOffset.a shr 32).toInt()), padYBottom)
                path.close()
                // The brush gets axisColor and q0_2.g, a start of 0L, and an end at x 0 and y
                // fillBottomY. The start is 0L because floatToRawIntBits(0.0f) is 0. fillBottomY
                // is the low half of scope.c() before the 60 is taken off, unlike chartHeight.
                val fillColors = listOf(q0_2(axisColor), q0_2(q0_2.g))
                val fillSizePx = scope.c()
                val fillBottomY = java.lang.Float.intBitsToFloat((fillSizePx and 0xFFFFFFFFL).toInt())
                val gradientStart = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xFFFFFFFFL)
                val gradientEnd = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(fillBottomY).toLong() and 0xFFFFFFFFL)
                val gradientBrush = h1_2(fillColors, null, gradientStart, gradientEnd)
                e_2.B1(scope, path, gradientBrush, 0f, null, 60)
                // strokePath gets the first offset through l and then the same m calls, with no
                // bottom-edge points and no close(). It is drawn with lineColor and an i_2 built
                // from lineWidth.
                val strokePath = a0_2.a()
                val startVal2 = offsets.first()
                val startX3 = java.lang.Float.intBitsToFloat((startVal2.a shr 32).toInt())
                val startY2 = java.lang.Float.intBitsToFloat((startVal2.a and 0xFFFFFFFFL).toInt())
                strokePath.l(startX3, startY2)
                for (curveIndex in 0 until curveOffsets1.size) {
                    val pre1 = curveOffsets1[curveIndex]
                    val pre1xf = java.lang.Float.intBitsToFloat((pre1.a shr 32).toInt())
                    val pre1yf = java.lang.Float.intBitsToFloat((pre1.a and 0xFFFFFFFFL).toInt())
                    val pre2 = curveOffsets2[curveIndex]
                    val pre2xf = java.lang.Float.intBitsToFloat((pre2.a shr 32).toInt())
                    val pre2yf = java.lang.Float.intBitsToFloat((pre2.a and 0xFFFFFFFFL).toInt())
                    val targetPtr = offsets[curveIndex + 1]
                    val targetXf = java.lang.Float.intBitsToFloat((targetPtr.a shr 32).toInt())
                    val targetYf = java.lang.Float.intBitsToFloat((targetPtr.a and 0xFFFFFFFFL).toInt())
                    strokePath.m(pre1xf, pre1yf, pre2xf, pre2yf, targetXf, targetYf)
                }
                e_2.A1(scope, strokePath, lineColor, 0f, i_2(lineWidth, 0f, 0, 0, null, 30), 52)
            }
        }
        if (selectedPoint.value != null) {
            // !! throws NullPointerException when highlightOffset.value is null, so
            // highlightOffset has to be set whenever selectedPoint.value is non-null.
            val markerOffset = highlightOffset.value!!
            // top packs the marker's x with the plot's bottom edge, and base packs the same x with
            // the marker's y less scope.W0(5f). The pair goes to e_2.d1 with a width of
            // scope.W0(1f).
            val top = (java.lang.Float.floatToRawIntBits(java.lang.Float.intBitsToFloat((markerOffset.a shr 32).toInt())).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(padY + chartHeight).toLong() and 0xFFFFFFFFL)
            val markerOffset2 = highlightOffset.value!!
            val markerXf = java.lang.Float.intBitsToFloat((markerOffset2.a shr 32).toInt())
            val markerYf = java.lang.Float.intBitsToFloat((markerOffset2.a and 0xFFFFFFFFL).toInt())
            val pointerHeight = scope.W0(5f)
            val base = (java.lang.Float.floatToRawIntBits(markerXf).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(markerYf - pointerHeight).toLong() and 0xFFFFFFFFL)
            e_2.d1(scope, highlightColor, top, base, scope.W0(1f), null, 496)
        }
    }
}
