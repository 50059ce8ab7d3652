package app.checkout.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.LabeledIcon

/**
 * One page in the horizontal pager. [images] are the configured drawable ids;
 * if [index] is out of range (no image for this page) the page stays empty.
 */
class ProductImagePage(
    private val images: List<Int>,
) : (PagerScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: PagerScope,
        index: Int,
        resources: Composer,
        changed: Int,
    ) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // getOrNull lets a page index beyond the image list render an empty centred box
            // instead of throwing.
            val drawable = images.getOrNull(index)
            if (drawable != null) {
                // The width is 60% of the page and the 0.8 aspect ratio sets height to width /
                // 0.8. For example, 200dp wide gives 250dp tall. The description counts pages from
                // 1.
                LabeledIcon(
                    icon = drawable,
                    modifier = Modifier.fillMaxWidth(0.6f).aspectRatio(0.8f),
                    contentDescription = "Product image ${index + 1}",
                )
            }
        }
    }
}
