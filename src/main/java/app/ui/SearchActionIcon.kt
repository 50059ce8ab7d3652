package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import com.zoho.`in`.pay.R

/**
 * Search icon content for the top app bar; calls [onClick] when tapped.
 */
fun SearchActionIcon(onClick: () -> Unit): @Composable BoxScope.() -> Unit = {
    IconCard(
        iconRes = R.drawable.ic_search,
        iconHeight = dimensionResource(R.dimen.size_18dp),
        iconWidth = dimensionResource(R.dimen.size_8dp),
        onClick = onClick
    )
}
