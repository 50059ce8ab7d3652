/*
 * Provides two Modifier extensions for loading placeholders. shimmerBorder draws a thin border and
 * clips to the theme's small shape. shimmerLoading paints an animated diagonal gradient behind the
 * content. The two are independent and can be chained.
 */
package app.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.zoho.`in`.pay.R

/**
 * The border is applied before the clip, so content added later in the chain is cut to the same
 * small shape.
 */
@Composable
internal fun Modifier.shimmerBorder(): Modifier {
    val strokeSize = dimensionResource(R.dimen.size_1dp)
    val borderColor = colorResource(R.color.blue_ribbon_100)

    return border(
        width = strokeSize,
        color = borderColor,
        shape = MaterialTheme.shapes.small
    ).clip(
        MaterialTheme.shapes.small
    )
}

@Composable
internal fun Modifier.shimmerLoading(): Modifier {
    val baseColor = colorResource(R.color.grey_200)
    val infiniteTransition = rememberInfiniteTransition()
    // The value restarts at 0 every 800 ms and eases up to 1000 px. It moves the gradient's end
    // point along the diagonal.
    val translateAnim by infiniteTransition.animateFloat(
        initialValue = 0F,
        targetValue = 1000F,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Restart
        )
    )
    return drawBehind {
        // The gradient runs from 60% alpha through 20% to the full base colour. Linear gradients
        // clamp by default, so at translateAnim 500 everything past (500,500) is filled with the
        // full base colour.
        val brush = Brush.linearGradient(
            colors = listOf(
                baseColor.copy(alpha = 0.6F),
                baseColor.copy(alpha = 0.2F),
                baseColor
            ),
            start = Offset.Zero,
            end = Offset(x = translateAnim, y = translateAnim)
        )
        drawRect(brush)
    }
}
