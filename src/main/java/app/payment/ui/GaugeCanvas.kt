/*
 * Draws a gauge as a list of draw calls, where each later call paints over the earlier ones. It
 * draws a grey track, a gradient track over it, a thin ring around the center and a tapered
 * needle. It then adds a hub and 20 tick dots. The needle's angle comes from the caller's animated
 * State, and that value is read as a percentage of the track.
 */
package app.payment.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import kotlin.math.cos
import kotlin.math.sin

class GaugeCanvas(
    private val inset: Dp, private val needleColor: Color, private val animatedValue: State<Number>
) : (DrawScope) -> Unit {

    override fun invoke(receiver: DrawScope) {
        with(receiver) {
            val center = receiver.center
            // This radius is used only for the needle and ticks. It sits at the middle of the
            // stroke: for a 200px canvas and a 20px inset, radius = 100 − 10 = 90.
            val radius = size.minDimension / 2 - inset.toPx() / 2
            // Compose angles run clockwise from 3 o'clock. So the track starts at 150° (lower
            // left) and ends at 150 + 240 = 390°, which is 30° (lower right), leaving the gap at
            // the bottom.
            val startAngle = 150f
            val sweep = 240f

            // Grey background track
            drawArc(
                color = Color(0xFFE0E0E0),
                startAngle = startAngle,
                sweepAngle = sweep,
                useCenter = false,
                style = Stroke(width = inset.toPx(), cap = StrokeCap.Round)
            )

            // Coloured track drawn with a sweep gradient around the center
            val colors = listOf(
                Color(0xFFFF596F),
                Color(0xFFFF596F),
                Color(0xFF14C487),
                Color(0xFF14C487),
                Color(0xFF14C487),
                Color(0xFF14C487),
                Color(0xFF14C487),
                Color(0xFF14C487),
                Color(0xFF14C487),
                Color(0xFFEDDA7A),
                Color(0xFFFF596F)
            )
            // The sweep gradient spreads its 11 colours evenly around the whole circle, starting
            // at 3 o'clock, so the stops sit 36° apart rather than along the 240° arc.
            drawArc(
                brush = Brush.sweepGradient(colors, center),
                startAngle = startAngle,
                sweepAngle = sweep,
                useCenter = false,
                style = Stroke(width = inset.toPx(), cap = StrokeCap.Round)
            )

            // This ring has a fixed 60px radius and does not scale with the canvas size.
            drawCircle(color = needleColor, radius = 60f, center = center, style = Stroke(width = 2f))

            // A value of 0 points the needle at 150° and 100 points it at 390°; 50 gives 150 +
            // 0.5·240 = 270°, which is straight up. Values outside 0–100 are not clamped.
            val angle = startAngle + (animatedValue.value.toFloat() / 100f) * sweep
            // The needle reaches the track's outer edge, less 8px.
            val needleLength = radius + inset.toPx() / 2 - 8f
            val radians = Math.toRadians(angle.toDouble())
            val needleX = center.x + (needleLength * cos(radians)).toFloat()
            val needleY = center.y + (needleLength * sin(radians)).toFloat()

            // Needle: a tapered shape from a 14px wide base at the center to a 2px wide tip
            val left = radians - Math.PI / 2
            val right = radians + Math.PI / 2
            val baseLeft = Offset(
                center.x + (cos(left) * 14.0).toFloat(),
                center.y + (sin(left) * 14.0).toFloat()
            )
            val baseRight = Offset(
                center.x + (cos(right) * 14.0).toFloat(),
                center.y + (sin(right) * 14.0).toFloat()
            )
            val tipLeft = Offset(
                needleX + (cos(left) * 2.0).toFloat(),
                needleY + (sin(left) * 2.0).toFloat()
            )
            val tipRight = Offset(
                needleX + (cos(right) * 2.0).toFloat(),
                needleY + (sin(right) * 2.0).toFloat()
            )
            // The path runs from the base, along one side, to the point, back down the other side,
            // and closes at the base. The base corners sit 14px and the tip corners 2px off the
            // axis.
            val needle = Path().apply {
                moveTo(baseLeft.x, baseLeft.y)
                lineTo(tipLeft.x, tipLeft.y)
                lineTo(needleX, needleY)
                lineTo(tipRight.x, tipRight.y)
                lineTo(baseRight.x, baseRight.y)
                close()
            }
            drawPath(needle, Color(0xFF2C2C2C))

            // Hub of the needle
            drawCircle(Color.White, radius = 14f, center = center)
            drawCircle(Color(0xFFBDBDBD), radius = 6f, center = center)

            // Tick dots along the track
            val ticks = 20
            repeat(ticks) { i ->
                val tickAngle = startAngle + (i.toFloat() / (ticks - 1)) * sweep
                val rad = Math.toRadians(tickAngle.toDouble())
                val outerR = radius + inset.toPx() / 2
                val x = center.x + (outerR * cos(rad)).toFloat()
                val y = center.y + (outerR * sin(rad)).toFloat()
                drawCircle(Color.LightGray, radius = 2f, center = Offset(x, y))
            }
        }
    }
}
