package app.checkout

import androidx.annotation.StringRes

/**
 * One row of a product's specifications: a label and its value, both string resources.
 */
data class ProductFeature(
    @StringRes val label: Int,
    @StringRes val value: Int
)
