/*
 * Draws one ring arc per failure category, clockwise from the top, each coloured by its category
 * type. Sweeps arrive as fractions that the scale turns into degrees, and a gap is added only
 * after an arc that is actually drawn.
 */
package app.dashboard2

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.zoho.payments.zplibrary.dashboard.domain.model.CategoryDetail

class FailureArcsDrawer(
    private val details: List<CategoryDetail>,
    private val sweepAngles: ArrayList<Float>,
    private val scale: Float,
    private val gapSize: Float
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val width = drawScope.size.width
        val strokeWidth = width / 15f
        var start = -90f
        var index = 0
        details.forEach { detail ->
            val sweepIndex = index++
            val sweepAngle = (sweepAngles[sweepIndex] * scale).coerceAtLeast(0f)
            if (sweepAngle > 0f) {
                drawScope.drawArc(
                    color = colorForErrorCode(detail.type),
                    startAngle = start,
                    sweepAngle = sweepAngle,
                    useCenter = false,
                    style = Stroke(width = strokeWidth, cap = StrokeCap.Butt)
                )
            }
            // A detail advances the start by its sweep plus one gap only when it has a sweep.
            if (sweepAngle > 0f) start += sweepAngle + gapSize
        }
    }
}
