package paymentlinks.ui

import android.content.Context
import android.util.DisplayMetrics
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.resources.fontSizeResource
import app.ui.AppText
import app.ui.LabeledIcon
import app.ui.VerticalSpacer
import com.zoho.`in`.pay.R
import config.UrlProvider

/**
 * Content of a column-scoped composable showing a created link: its URL, copied to the clipboard
 * when the URL row or copy icon is tapped, and a QR code.
 */
class PaymentLinkDetailsCardView(
    private val context: Context,
    private val linkInfo: UrlProvider,
    private val displayMetrics: DisplayMetrics
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        scoped: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // This uses the same skip rule as the form card: exactly 0x10 in bits 0x11 of changed
        // counts as unchanged.
        if (!composer.shouldExecute(parametersChanged = (changed and 0x11) != 0x10, flags = changed and 1)) {
            composer.skipToGroupEnd()
        } else {

            // A null or empty url shows as blank text on one line. The text is 70% of the screen
            // width in pixels, turned into dp; for example, 1080 px gives 756 px, which is 288dp
            // at density 2.625.
            Column(
                modifier = Modifier
                    .padding(all = dimensionResource(id = R.dimen.size_16dp)),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    VerticalSpacer(height = R.dimen.size_5dp)

                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically, content = {
                            LabeledIcon(iconId = R.drawable.ic_share_link)

                            VerticalSpacer(height = R.dimen.size_8dp)

                            Row(
                                modifier = Modifier
                                    .clickable(onClick = {
                                        copyLinkToClipboard(context, linkInfo)
                                    }),
                                content = {

                                    // Link text takes 70% of the screen width
                                    AppText(
                                        text = linkInfo.url?.takeIf { it.isNotEmpty() } ?: "",
                                        modifier = Modifier
                                            .width(
                                                with(LocalDensity.current) {
                                                    (displayMetrics.widthPixels * 0.7f).toDp()
                                                }
                                            )
                                            .padding(end = dimensionResource(id = R.dimen.size_5dp)),
                                        textColor = colorResource(id = R.color.link_text_color),
                                        fontSize = fontSizeResource(id = R.dimen.text_size_15sp),
                                        maxLines = 1
                                    )

                                    LabeledIcon(iconId = R.drawable.ic_copy_to_clip_board)
                                }
                            )
                        }
                    )

                    VerticalSpacer(height = R.dimen.size_20dp)

                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        content = {
                            QrView(linkInfo = linkInfo)
                        }
                    )

                    VerticalSpacer(height = R.dimen.size_7dp)
                }

            )
        }
    }
}
