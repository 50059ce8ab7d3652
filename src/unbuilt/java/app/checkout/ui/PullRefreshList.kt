/*
 * Renders the feature items as a vertical lazy list of bordered cards, as a composable function
 * object that takes a scope, the Composer and a change mask. Each item becomes an AppListItem
 * wrapped in a rounded Card showing its title, description and a tinted icon. Tapping a card
 * passes that item to onRefresh.
 */
package app.checkout.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.ui.LabeledIcon
import com.zoho.`in`.pay.R

class PullRefreshList(
    private val items: List<FeatureItem>,
    private val onRefresh: (FeatureItem) -> Unit,
) : (c0.q_2, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: c0.q_2,
        resources: Composer,
        changed: Int,
    ) {
        // The body runs unless bits 0x11 of changed equal 16, which marks unchanged parameters and
        // lets the Composer skip.
        if (resources.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The 125dp bottom padding adds scrollable space after the last card. spacedBy puts
            // 12dp between cards, but none before the first card or after the last.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    start = dimensionResource(R.dimen.size_16dp),
                    end = dimensionResource(R.dimen.size_16dp),
                    top = dimensionResource(R.dimen.size_8dp),
                    bottom = dimensionResource(R.dimen.size_125dp),
                ),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.size_12dp)),
            ) {
                // Entries are created without a key, so they are tracked by position, and an empty
                // list draws no cards. Each onClick closes over its own item, so a tap passes
                // exactly that item to onRefresh.
                items(items) { item ->
                    AppListItem(
                        container = { modifier, content ->
                            Card(
                                modifier = modifier,
                                shape = RoundedCornerShape(dimensionResource(R.dimen.size_10dp)),
                                border = BorderStroke(dimensionResource(R.dimen.size_1dp), colorResource(R.color.ebony_25)),
                                content = content,
                            )
                        },
                        primaryText = item.title,
                        secondaryText = item.description,
                        onClick = { onRefresh(item) },
                        startThumbnail = {
                            LabeledIcon(
                                icon = item.icon,
                                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.size_4dp)),
                                contentDescription = "Icon",
                                tint = ColorFilter.tint(colorResource(R.color.ebony_500)),
                            )
                        },
                    )
                }
            }
        } else {
            // Skipping still closes the group, which keeps the Composer's slots aligned.
            resources.skipToGroupEnd()
        }
    }
}
