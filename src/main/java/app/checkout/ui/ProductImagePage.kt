package app.checkout.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.LabeledIcon

/**
 * One page in the horizontal pager: the product image [imageRes], centred.
 */
@Composable
fun ProductImagePage(imageRes: Int) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            run {
                // The width is 60% of the page and the 0.8 aspect ratio sets height to width /
                // 0.8. For example, 200dp wide gives 250dp tall.
                LabeledIcon(
                    id = imageRes,
                    modifier = Modifier.fillMaxWidth(0.6f).aspectRatio(0.8f),
                    contentDescription = "Product image",
                )
            }
        }
    }
