/*
 * Lays out one feature item as a padded column: a rounded, bordered badge holding its icon, then
 * the title, then the description in a secondary colour. Every size and colour is read from app
 * resources, so editing a dimen or colour entry changes this card without touching the code.
 */
package app.checkout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.ui.textSizeResource
import app.ui.AppText
import app.ui.LabeledIcon
import app.ui.VerticalSpacer
import com.zoho.`in`.pay.R

/**
 * Information column for one feature item: icon badge, title and description.
 */
@Composable
internal fun FeatureCardContent(
    item: FeatureItem,
) {
            // The 16dp padding gives the badge, title and description one shared inset.
            Column(modifier = Modifier.padding(dimensionResource(R.dimen.size_16dp))) {
                // Icon badge — bordered rounded rect with a 22dp icon.
                Box(
                    modifier = Modifier.size(dimensionResource(R.dimen.size_44dp)).background(
                        color = colorResource(R.color.ebony_25),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.size_10dp)),
                    ).border(
                        width = dimensionResource(R.dimen.size_1dp),
                        color = colorResource(R.color.edit_text_border),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.size_10dp)),
                    ),
                    contentAlignment = Alignment.Center,
                ) {
                    // A 22dp icon centred in the 44dp badge leaves 11dp of badge fill on every
                    // side.
                    LabeledIcon(
                        id = item.icon,
                        modifier = Modifier.size(dimensionResource(R.dimen.size_22dp)),
                    )
                }

                // The 10dp gap below the badge is wider than the 6dp gap below the title, which
                // keeps the title and description visually paired.
                VerticalSpacer(R.dimen.size_10dp)

                // The title keeps AppText's default colour; only its 14sp size is set here.
                AppText(
                    text = item.title,
                    fontSize = textSizeResource(R.dimen.text_size_14sp),
                )

                VerticalSpacer(R.dimen.size_6dp)

                // Description in the secondary text colour.
                AppText(
                    text = item.description,
                    fontSize = textSizeResource(R.dimen.text_size_13sp),
                    color = colorResource(R.color.ebony_500),
                )
            }

}
