/*
 * Renders a metadata section: a spacer, a header, a divider, one label-value row per MetaData
 * entry and a closing spacer, with the header and divider sharing the same horizontal padding.
 */
package app.payment.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.AppText
import app.ui.EditTextBorder
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.payments.data.network.model.MetaData

@Composable
fun MetaDataContent(metaDetails: List<MetaData>) {
    val modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp))
    VerticalSpacer(R.dimen.size_20dp)
    AppText(stringResource(R.string.metadata_header), modifier = modifier, fontSize = textSizeResource(R.dimen.text_size_18sp))
    // Built from the header's modifier, so the divider keeps its start padding too.
    EditTextBorder(modifier = modifier.padding(vertical = dimensionResource(R.dimen.size_16dp)))
    // Null keys or values become empty strings, so every entry gets a row; an empty list leaves
    // only the header, divider and spacers.
    metaDetails.forEach { LabelValueRow(it.key.orEmpty(), it.value.orEmpty()) }
    VerticalSpacer(R.dimen.size_10dp)
}
