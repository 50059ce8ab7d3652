/*
 * Emits a heading and a description text, both 16sp with 16dp side padding, and then an 8dp
 * spacer. Only the heading gets 8dp vertical padding, and only the description gets a 21sp line
 * height. The three items go straight into the caller's layout, so how they stack depends on the
 * enclosing Column or list.
 */
package app.accounts.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import app.ui.AppText
import app.ui.VerticalSpacer
import app.ui.textSizeResource

import com.zoho.`in`.pay.R

/**
 * Title and description above the account list.
 */
@Composable
fun OrgListHeader() {
    val horizontalPadding = dimensionResource(R.dimen.size_16dp)
    AppText(
        stringResource(R.string.select_account),
        Modifier.padding(horizontal = horizontalPadding).padding(vertical = dimensionResource(R.dimen.size_8dp)),
        fontSize = textSizeResource(R.dimen.text_size_16sp)
    )
    AppText(
        stringResource(R.string.org_list_desc),
        Modifier.padding(horizontal = horizontalPadding),
        fontSize = textSizeResource(R.dimen.text_size_16sp),
        lineHeight = textSizeResource(R.dimen.text_size_21sp)
    )
    VerticalSpacer(R.dimen.size_8dp)
}
