/*
 * Serves as a DrawScope extension lambda that strokes a rounded-rectangle outline in one color
 * around the scope's full size.
 */
package app.payment.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class DrawBehindCircle(
    private val color: Color
) : DrawScope.() -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // The 20f corner radius is raw pixels, but the 2 dp stroke width is converted, so only
            // the stroke scales with density.
            drawRoundRect(
                color = color,
                cornerRadius = CornerRadius(20f, 20f),
                style = Stroke(width = 2f.dp.toPx()),
            )
        }
    }
}
