/*
 * Renders the details card for one payment link: a tappable row with the link's URL and a copy
 * icon, then a QR view for the same link below it. Tapping anywhere in the inner row, on the text
 * or on the copy icon, calls copyLinkToClipboard with the given context and link model. The
 * context is used only for that copy action, and displayMetrics only for sizing the URL text.
 */
package paymentlinks.ui

import android.content.Context
import android.util.DisplayMetrics
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.ui.AppText
import app.ui.LabeledIcon
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.paymentlinks.data.network.model.PaymentLinkModel

/**
 * The URL text width is a fixed fraction of the physical screen width in pixels, converted to dp
 * through the current density. For example, 1080 px × 0.7 = 756 px, which at a density of 2.625
 * gives 288 dp. A null or empty linkUrl shows an empty single-line text, while the click still
 * reaches copyLinkToClipboard.
 */
@Composable
fun PaymentLinkDetailsCardView(
    context: Context,
    linkInfo: PaymentLinkModel,
    displayMetrics: DisplayMetrics
) {

            // The padded column centres its children horizontally. The QR view sits alone in a
            // full-width FlowRow with centred vertical arrangement, between fixed dp spacers.
            Column(
                modifier = Modifier
                    .padding(all = dimensionResource(id = R.dimen.size_16dp)),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    VerticalSpacer(R.dimen.size_5dp)

                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically, content = {
                            LabeledIcon(R.drawable.ic_share_link)

                            VerticalSpacer(R.dimen.size_8dp)

                            Row(
                                modifier = Modifier
                                    .clickable(onClick = {
                                        copyLinkToClipboard(context, linkInfo)
                                    }),
                                content = {

                                    // Link text takes 70% of the screen width
                                    AppText(
                                        text = linkInfo.linkUrl?.takeIf { it.isNotEmpty() } ?: "",
                                        modifier = Modifier
                                            .width(
                                                with(LocalDensity.current) {
                                                    (displayMetrics.widthPixels * 0.7f).toDp()
                                                }
                                            )
                                            .padding(end = dimensionResource(id = R.dimen.size_5dp)),
                                        color = colorResource(id = R.color.link_text_color),
                                        fontSize = textSizeResource(R.dimen.text_size_15sp),
                                        maxLines = 1
                                    )

                                    LabeledIcon(R.drawable.ic_copy_to_clip_board)
                                }
                            )
                        }
                    )

                    VerticalSpacer(R.dimen.size_20dp)

                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        content = {
                            QrView(linkInfo = linkInfo)
                        }
                    )

                    VerticalSpacer(R.dimen.size_7dp)
                }

            )
}
