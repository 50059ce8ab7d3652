/*
 * Builds a wavy circular outline with nine petals by tracing points around the centre. Each
 * point's radius is pushed in and out by a sine wave.
 */
package app.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class FlowerShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val centerX = size.width / 2F
        val centerY = size.height / 2F
        // The 0.90 factor keeps the petal tips inside the bounds, because the largest radius is
        // 0.9 × 1.07 ≈ 0.963 of the half-side. For a 200×100 size the radius is 45 and r swings
        // between 41.85 and 48.15.
        val radius = min(centerX, centerY) * 0.90F

        val bumps = 9 // number of petals
        val variation = 0.07F
        val step = 60 // points per petal

        val path = Path()

        // The range is inclusive, so there are 541 points over 0..540. The last point has angle 2π
        // and lands back on the first point.
        for (i in 0..(step * 9)) {
            val fraction = i.toFloat() / ((step * 9).toFloat())
            val angle = fraction * (2F * PI.toFloat())

            // bump shape using sine wave
            val delta = sin(bumps * angle) * (variation * radius)
            // The sine completes nine periods per turn, which produces the nine petals.
            val r = radius + delta

            val x = centerX + r * cos(angle)
            val y = centerY + r * sin(angle)

            if (i == 0) {
                path.moveTo(x, y)
            } else {
                path.lineTo(x, y)
            }
        }
        path.close()

        return Outline.Generic(path)
    }
}
