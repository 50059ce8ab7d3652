/*
 * Renders one pager page: the drawable at pageIndex, centred, with a label carrying the one-based
 * page number. The image is sized to 65% of the page width with a 0.75 width-to-height ratio.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.LabeledIcon

class TerminalImagePagerContent(
    private val images: List<Int>
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(
        pagerScope: PagerScope,
        pageIndex: Int
    ) {
        Box(
            modifier = Modifier.Companion.fillMaxSize(),
            contentAlignment = Alignment.Companion.Center
        ) {
            // pageIndex must lie within images. For a 400px-wide page, the icon is 400 × 0.65 =
            // 260px wide and 260 / 0.75 ≈ 347px tall. Page 0 is labelled "Terminal Image 1".
            LabeledIcon(
                icon = images[pageIndex],
                modifier = Modifier.Companion.fillMaxWidth(0.65f).aspectRatio(0.75f),
                label = "Terminal Image ${pageIndex + 1}"
            )
        }
    }
}
