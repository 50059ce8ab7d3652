package app.dashboard2

import x1.a0_2
import z1.c_2
import z1.e_2

/**
 * Draws the content, then a small downward-pointing triangle at its bottom edge.
 */
class TriangleDrawer(
    val fillColor: Long
) : (c_2) -> Unit {

    /**
     * J1() runs first, so the triangle is drawn over the content.
     */
    override operator fun invoke(scope: c_2) {
        scope.J1()
        val path = a0_2.a()
        val triangleHeight = scope.W0(13f)
        val triCenterX = java.lang.Float.intBitsToFloat((scope.c() shr 32).toInt())
        val halfWidthRad = triangleHeight / 2.0f
        // The base spans centre ± (triangleHeight / 2 + 10) on the bottom edge. For example, width
        // 200 and triangleHeight 26 give 77 to 123. The 10 and the 5 below are not passed through
        // W0.
        val xLeft = (triCenterX / 2.0f) - halfWidthRad - 10.0f
        val yTop = java.lang.Float.intBitsToFloat((scope.c() and 0xFFFFFFFFL).toInt())
        path.l(xLeft, yTop)

        val triCenterX2 = java.lang.Float.intBitsToFloat((scope.c() shr 32).toInt())
        val xRight = (triCenterX2 / 2.0f) + halfWidthRad + 10.0f
        val yTop2 = java.lang.Float.intBitsToFloat((scope.c() and 0xFFFFFFFFL).toInt())
        path.q(xRight, yTop2)

        val xCenter = java.lang.Float.intBitsToFloat((scope.c() shr 32).toInt()) / 2.0f
        // The tip sits triangleHeight − 5 below the bottom edge.
        val yBottom = java.lang.Float.intBitsToFloat((scope.c() and 0xFFFFFFFFL).toInt()) + triangleHeight - 5.0f
        path.q(xCenter, yBottom)
        path.close()
        e_2.A1(scope, path, fillColor, 0f, null, 60)
    }
}
