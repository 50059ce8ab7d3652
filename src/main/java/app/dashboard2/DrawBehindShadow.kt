package app.dashboard2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawBehindShadow(
    val shadowColor: Color
) : (DrawScope) -> Unit {

    override fun invoke(p1: DrawScope) {
        // Height is the draw height less 5 × density, so 200 at density 2 gives 190. The bar is 10
        // wide, starts at y = 10 and has a corner radius of 20.
        val height = p1.size.height - p1.density * 5.0f
        p1.drawRoundRect(
            color = shadowColor,
            topLeft = Offset(0.0f, 10.0f),
            size = Size(10.0f, height),
            cornerRadius = CornerRadius(20.0f, 20.0f)
        )
    }
}
