/*
 * Shows a centred empty-state screen: a 200dp illustration above a centred message, with 24dp
 * between them and 32dp side margins. It holds only the padding given at construction and is drawn
 * by calling the instance. BalanceSectionContent shows it inside its sheet while isLoading is
 * true.
 */
package app.dashboard2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.AppText
import app.ui.LabeledIcon
import app.ui.VerticalSpacer
import com.zoho.`in`.pay.R
import app.ui.textSizeResource

class NoDashboardAccessContent(
    val contentPadding: PaddingValues
) {
    @Composable
    operator fun invoke() {
        // Only the bottom inset is applied, because the header above this content already takes
        // the top inset. fillMaxSize with centre alignment places the column in the middle of the
        // space that remains.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = contentPadding.calculateBottomPadding()),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.size_32dp)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LabeledIcon(
                    id = R.drawable.ic_no_dashboard_permission,

                    modifier = Modifier
                        .size(dimensionResource(R.dimen.size_200dp))
                )
                VerticalSpacer(R.dimen.size_24dp)

                AppText(
                    text = stringResource(R.string.dashboard_no_access),
                    fontSize = textSizeResource(R.dimen.text_size_17sp),
                    color = colorResource(R.color.ebony_950),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
