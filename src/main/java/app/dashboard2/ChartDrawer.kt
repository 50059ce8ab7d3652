/*
 * Draws a line chart into a Compose DrawScope: six grid lines, six value labels on the left,
 * thinned date labels beneath, then either one dot or a gradient-filled smooth curve, plus a
 * vertical marker while a point is selected. Because the class is itself a (DrawScope) -> Unit,
 * invoke runs on every draw pass and recomputes everything from its fields. One y axis, built from
 * minValue, maxValue, rawStep and niceStep, places both the labels and the points. Point positions
 * are written to pointOffsets on each pass, while selectedPoint and highlightOffset are only read.
 */
package app.dashboard2

import android.graphics.Paint
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ChartDrawer(
    val gridColor: Color,
    val minValue: Double,
    val maxValue: Double,
    val rawStep: Double,
    val points: List<ChartDataPoint>,
    val lineColor: Color,
    val axisColor: Color,
    val textColor: Int,
    val pointOffsets: MutableState<List<Offset>>,
    val selectedPoint: MutableState<ChartDataPoint?>,
    val highlightColor: Color,
    val highlightOffset: MutableState<Offset>
) : (DrawScope) -> Unit {

    /**
     * The plot starts 40dp from the left and 20dp from the top, and is 50dp narrower and 60dp
     * shorter than the canvas. That leaves 10dp on the right and 40dp below for date labels, so a
     * 360 by 240dp canvas gives a 310 by 180dp plot.
     */
    override operator fun invoke(scope: DrawScope): Unit = with(scope) {
        val chartWidth = size.width - 50.dp.toPx()
        val chartHeight = size.height - 60.dp.toPx()
        val padX = 40.dp.toPx()
        val padY = 20.dp.toPx()
        val lineWidth = 1.dp.toPx()
        val gridLines = 5
        // The range is inclusive, so six lines are drawn a fifth of chartHeight apart, from the
        // plot's top edge to its bottom edge.
        for (gridIndex in 0..gridLines) {
            val y = gridIndex * chartHeight / gridLines + padY
            drawLine(gridColor, Offset(padX, y), Offset(padX + chartWidth, y), lineWidth * 0.5f)
        }
        val yPartsCount = 5
        // A minValue of exactly 0.0 fixes the step at 1000. Equal bounds pass minValue to
        // niceStep, and all other cases pass rawStep.
        val step = if (minValue == 0.0) 1000.0 else if (minValue == maxValue) niceStep(minValue) else niceStep(rawStep)
        // The axis bottom is maxValue floored to a multiple of the step, so maxValue 12,300 with a
        // step of 2000 gives 12,000.
        val maxAxisValue = if (minValue == maxValue) 0.0 else kotlin.math.floor(maxValue / step) * step
        val chartMin = minValue
        var localStep = step
        var localMaxAxisValue = maxAxisValue
        if (minValue != 0.0) {
            // Widen the step until the axis reaches minValue
            while (localMaxAxisValue + yPartsCount * localStep < chartMin) {
                // Each pass gives niceStep the current five-step span plus 1% and floors maxValue
                // again with the result. When minValue equals maxValue, the bottom stays at 0.0
                // and only the step grows.
                localStep = niceStep(localStep * yPartsCount * 1.01)
                localMaxAxisValue = if (minValue == maxValue) localMaxAxisValue else kotlin.math.floor(maxValue / localStep) * localStep
            }
        }
        // With a 2000 step on a 12,000 bottom, axisMax is 22,000 and the labels read 22K, 20K,
        // 18K, 16K, 14K and 12K, the last one landing on localMaxAxisValue.
        val axisMax = if (minValue == 0.0) 5000.0 else localMaxAxisValue + yPartsCount * localStep
        for (labelIndex in 0..yPartsCount) {
            val axisVal = axisMax - labelIndex * localStep
            val y = labelIndex * chartHeight / yPartsCount + padY
            val canvas = drawContext.canvas.nativeCanvas
            val (scaledValue, suffix) = if (axisVal >= 1_000_000_000.0) {
                Pair(axisVal / 1_000_000_000.0, "B")
            } else if (axisVal >= 1_000_000.0) {
                Pair(axisVal / 1_000_000.0, "M")
            } else if (axisVal >= 1000.0) {
                Pair(axisVal / 1000.0, "K")
            } else {
                Pair(axisVal, "")
            }
            // Whole results drop their decimals, so 2000 prints as 2K. Others keep one decimal, so
            // 1,240 gives 1.2K, and String.format uses the default locale's decimal separator.
            val labelStr = if (kotlin.math.floor(scaledValue) == scaledValue) {
                scaledValue.toInt().toString() + suffix
            } else {
                String.format("%.1f", scaledValue) + suffix
            }
            val x = 10.dp.toPx()
            // The baseline sits yPartsCount dp, which is 5dp, below the label's grid line.
            val yText = yPartsCount.dp.toPx() + y
            val paint = Paint()
            paint.color = textColor
            paint.textSize = 10.sp.toPx()
            paint.isAntiAlias = true
            canvas.drawText(labelStr, x, yText, paint)
        }
        // Points share chartWidth evenly, so 4 points over 300px are 100px apart. A single point
        // gets 0 and sits at padX.
        val pointSpacing = if (points.size > 1) chartWidth / (points.size - 1) else 0f
        val maxDateLabels = 5
        // points.first() throws on an empty list. Thinning needs a comma in the first raw date and
        // more than five points: 23 points give a stride of 4, labelling indices 0, 4, 8, 12, 16,
        // 20 and, through the last-index check, 22.
        val labelStride = if (points.first().date.contains(',') && points.size > maxDateLabels) {
            points.size / maxDateLabels
        } else {
            1
        }
        for ((index, point) in points.withIndex()) {
            if (index % labelStride == 0 || index == points.size - 1) {
                val cx = index * pointSpacing + padX
                val canvas = drawContext.canvas.nativeCanvas
                val displayDate = point.dateFormatted
                // The label is dateFormatted cut at its first comma, or at its first space when
                // there is no comma, and it is drawn centred on the point's x.
                val datePart = if (displayDate.contains(',')) {
                    displayDate.split(",")[0]
                } else {
                    displayDate.split(" ")[0]
                }
                val labelY = 20.dp.toPx() + (padY + chartHeight)
                val paint = Paint()
                paint.color = textColor
                paint.textSize = 10.sp.toPx()
                paint.textAlign = Paint.Align.CENTER
                canvas.drawText(datePart, cx, labelY, paint)
            }
        }
        if (points.size >= 1) {
            val offsets = mutableListOf<Offset>()
            for ((index, point) in points.withIndex()) {
                // Amounts map linearly from the bottom axis value up to axisMax across
                // chartHeight. For example, bottom 10,000, top 15,000, amount 12,500 and
                // chartHeight 200 give 100, so yPos = padY + 100.
                val heightScaled = (point.amount - localMaxAxisValue) / (axisMax - localMaxAxisValue) * chartHeight
                val height = heightScaled.toFloat()
                val yPos = padY + chartHeight - height
                val xPos = index * pointSpacing + padX
                offsets.add(Offset(xPos, yPos))
            }
            // The list is replaced before any shape is drawn, so pointOffsets holds the
            // coordinates that the dot or curve uses.
            pointOffsets.value = offsets
            if (points.size == 1) {
                drawCircle(lineColor, 3.dp.toPx(), offsets.first())
            } else {
                // Control points for the cubic segments between neighbouring points. Both sit at
                // the segment's horizontal midpoint: the first keeps the previous point's y and the
                // second the current point's y. From (0, 100) to (50, 40) they are (25, 100) and
                // (25, 40).
                val firstControlPoints = mutableListOf<Offset>()
                val secondControlPoints = mutableListOf<Offset>()
                for (pointIndex in 1 until offsets.size) {
                    val point = offsets[pointIndex]
                    val previous = offsets[pointIndex - 1]
                    val midX = (previous.x + point.x) / 2f
                    firstControlPoints.add(Offset(midX, previous.y))
                    secondControlPoints.add(Offset(midX, point.y))
                }
                val padYBottom = padY + chartHeight
                val path = Path()
                // The fill outline rises from the bottom edge under the first point, follows the
                // curves, and drops to the bottom edge under the last point. close() then joins
                // the two bottom corners.
                path.moveTo(offsets.first().x, padYBottom)
                path.lineTo(offsets.first().x, offsets.first().y)
                for (curveIndex in 0 until firstControlPoints.size) {
                    val pre = firstControlPoints[curveIndex]
                    val end = secondControlPoints[curveIndex]
                    val target = offsets[curveIndex + 1]
                    path.cubicTo(pre.x, pre.y, end.x, end.y, target.x, target.y)
                }
                path.lineTo(offsets.last().x, padYBottom)
                path.close()
                // The gradient runs from axisColor at y 0 to transparent at the full canvas
                // height, not just the chart area.
                val gradientBrush = Brush.linearGradient(
                    colors = listOf(axisColor, Color.Transparent),
                    start = Offset(0f, 0f),
                    end = Offset(0f, size.height)
                )
                drawPath(path, gradientBrush)
                // The stroke follows the same curves but stays open, so the fill's vertical sides
                // and bottom are not outlined.
                val strokePath = Path()
                strokePath.moveTo(offsets.first().x, offsets.first().y)
                for (curveIndex in 0 until firstControlPoints.size) {
                    val pre = firstControlPoints[curveIndex]
                    val end = secondControlPoints[curveIndex]
                    val target = offsets[curveIndex + 1]
                    strokePath.cubicTo(pre.x, pre.y, end.x, end.y, target.x, target.y)
                }
                drawPath(strokePath, lineColor, style = Stroke(width = lineWidth))
            }
        }
        if (selectedPoint.value != null) {
            // The marker is a vertical line at the highlight's x. It runs from the chart bottom up
            // to 5dp above the highlight's y.
            val markerOffset = highlightOffset.value
            drawLine(
                highlightColor,
                Offset(markerOffset.x, padY + chartHeight),
                Offset(markerOffset.x, markerOffset.y - 5.dp.toPx()),
                1.dp.toPx()
            )
        }
    }
}
