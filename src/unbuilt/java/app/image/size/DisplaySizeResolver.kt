/*
 * Resolves a square size from the display, using its larger side for both width and height.
 */
package app.image.size

import android.content.Context
import kotlin.math.max

internal class DisplaySizeResolver(
    private val context: Context,
) : SizeResolver {

    override suspend fun size(): Size {
        val displayMetrics = context.resources.displayMetrics
        // For a 1080×2400 display, both dimensions become 2400 pixels.
        val size = max(displayMetrics.widthPixels, displayMetrics.heightPixels)
        return Size(Dimension.Pixels(size), Dimension.Pixels(size))
    }

    /**
     * Equal when built on the same Context, in line with hashCode.
     */
    override fun equals(other: Any?) =
        this === other || other is DisplaySizeResolver && context == other.context

    override fun hashCode() = context.hashCode()
}
