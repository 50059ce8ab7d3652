/*
 * Draws a line under each line of laid-out text. The layout is read from a shared reference that
 * the text side fills after measuring, and nothing is drawn while that reference is empty. Each
 * text line gets its own straight path, solid or dashed with 14 px dashes and gaps, stroked at the
 * given width.
 */
package app.ui

import android.graphics.DashPathEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref

/**
 * As a (DrawScope) -> Unit, an instance can be passed wherever a draw lambda is expected. It reads
 * measureRef afresh on every draw, so it picks up a newer layout result without being rebuilt.
 */
class DashedPathDrawer(private val measureRef: Ref.ObjectRef<TextLayoutResult?>, private val color: Color, private val strokeWidth: Dp, private val dashed: Boolean) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val pathMeasure = measureRef.element ?: return

        val roundedHeight = pathMeasure.multiParagraph.lineCount

        // one line segment per text line, drawn at the same y from the line's left to its right edge
        for (i in 0 until roundedHeight) {
            // The y is the line's bottom edge, so the stroke sits below descenders. Left and right
            // come from the layout result, so a short last line gets a correspondingly short
            // underline.
            val top = pathMeasure.multiParagraph.getLineBottom(i)
            val path = Path().apply {
                moveTo(pathMeasure.getLineLeft(i), top)
                lineTo(pathMeasure.getLineRight(i), top)
            }
            val intervals: kotlin.FloatArray = floatArrayOf(14f, 14f)
            drawScope.drawPath(
                path,
                color = color,
                style = Stroke(width = with(drawScope) { strokeWidth.toPx() },
                    pathEffect = if (dashed) DashPathEffect(intervals, 0f).toComposePathEffect() else null)
            )
        }
    }
}
