/*
 * Shows a payment's risk rating in a modal bottom sheet. The score drives both an animated gauge,
 * drawn by GaugeCanvas on a Canvas, and a percent label. The RiskInsights object supplies the
 * description text and, when present, the card check results.
 */
package app.payment.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.AppText
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.payments.data.network.model.RiskInsights

/**
 * The risk insights of a payment in a sheet: a gauge with its needle at score (percent), the score,
 * the level's description and the card checks. Dismissing the sheet calls onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RiskInsightsBlock(riskDetail: RiskInsights, score: Long, onDismiss: () -> Unit) {
    // Starts at the first score and animates to any later score, so the needle moves smoothly if
    // score changes while the sheet is open.
    val animatedValue = animateFloatAsState(score.toFloat(), label = "risk")
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = colorResource(R.color.new_card_bg)) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            AppText(stringResource(R.string.risk_rating), fontSize = textSizeResource(R.dimen.text_size_18sp))
            VerticalSpacer(R.dimen.size_20dp)
            // GaugeCanvas takes the animated State itself rather than its current value, so
            // drawing can follow the animation frame by frame.
            Canvas(
                modifier = Modifier.size(dimensionResource(R.dimen.size_150dp)),
                onDraw = GaugeCanvas(dimensionResource(R.dimen.size_16dp), colorResource(R.color.ebony_950), animatedValue)
            )
            // The label uses the raw score, not the animated value, so it changes at once: a score
            // of 72 shows "72%".
            AppText("$score%", fontSize = textSizeResource(R.dimen.text_size_24sp))
            VerticalSpacer(R.dimen.size_10dp)
            // A null description shows as empty text, which keeps the spacing below in place.
            AppText(
                riskDetail.description.orEmpty(),
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp)),
                color = colorResource(R.color.ebony_500)
            )
            VerticalSpacer(R.dimen.size_20dp)
            // The three rows appear only when both paymentMethodAnalysis and checks are non-null.
            // Each check value goes through orDash.
            riskDetail.paymentMethodAnalysis?.checks?.let { checks ->
                LabelValueRow("CVC", checks.cvcCheck.orDash())
                LabelValueRow("Address", checks.addressCheck.orDash())
                LabelValueRow("ZIP", checks.zipCheck.orDash())
            }
            VerticalSpacer(R.dimen.size_30dp)
        }
    }
}
