/*
 * Draws a vertical line, 1dp wide, down the horizontal centre of the area it decorates, running
 * past that area's bottom edge.
 */
package app.payment.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class DividerDrawer(private val color: Color) : (DrawScope) -> Unit {
    override operator fun invoke(receiver: DrawScope) {
        // Both lengths are in dp times density, so the line runs 23dp below the bottom. At density
        // 2, a 100px-tall area gets a line from y 0 to y 146.
        receiver.drawLine(
            color = color,
            start = Offset(receiver.size.width / 2, 0f),
            end = Offset(receiver.size.width / 2, 23f * receiver.density + receiver.size.height),
            strokeWidth = (1).toFloat() * receiver.density,
        )
    }
}
