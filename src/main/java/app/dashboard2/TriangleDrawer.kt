package app.dashboard2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

/**
 * Draws the content, then a small downward-pointing triangle at its bottom edge.
 */
class TriangleDrawer(
    val fillColor: Color
) : (ContentDrawScope) -> Unit {

    /**
     * drawContent() runs first, so the triangle is drawn over the content.
     */
    override operator fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val path = Path()
        val triangleHeight = with(scope) { 13.dp.toPx() }
        val width = scope.size.width
        val height = scope.size.height
        val halfWidthRad = triangleHeight / 2.0f
        // The base spans centre ± (triangleHeight / 2 + 10) on the bottom edge. For example, width
        // 200 and triangleHeight 26 give 77 to 123. The 10 and the 5 below are in pixels.
        path.moveTo((width / 2.0f) - halfWidthRad - 10.0f, height)
        path.lineTo((width / 2.0f) + halfWidthRad + 10.0f, height)
        // The tip sits triangleHeight − 5 below the bottom edge.
        path.lineTo(width / 2.0f, height + triangleHeight - 5.0f)
        path.close()
        scope.drawPath(path, fillColor)
    }
}
