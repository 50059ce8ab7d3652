/*
 * Shows the failed-payment breakdown as a ring chart with the total in its centre and a legend
 * beneath it. ShowFailures parses each category's count string and turns the counts into fractions
 * of the total, plus a degree scale that leaves room for gaps. It hands these to FailureArcsDrawer
 * inside a Canvas. The legend lists the same categories in the same order and colours its swatches
 * with colorForErrorCode, so each swatch matches its arc.
 */
package app.dashboard2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import app.ui.AppText
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.dashboard.domain.model.CategoryDetail

@Composable
fun ShowFailures(failures: List<CategoryDetail>) {
    // Null or non-numeric counts add 0, so the total agrees with the arc fractions.
    val totalFailures = failures.sumOf { it.count?.toIntOrNull() ?: 0 }
    // Only categories with a positive count take a gap, so zero or missing counts leave no empty
    // slot in the ring.
    val visibleFailures = failures.filter { (it.count?.toIntOrNull() ?: 0) > 0 }
    // A lone arc gets no gap, so it closes into a full circle.
    val gapSize = if (visibleFailures.size <= 1) 0f else 3f
    // These are the degrees left for arcs after all gaps; for example, four visible categories
    // leave 360 - 12 = 348.
    val sweepScale = (360f - (gapSize * visibleFailures.size)).coerceAtLeast(0f)
    // Fractions are built for every category, not just visible ones, so index i here matches
    // details[i] in the drawer. When the total is 0, each fraction is NaN, which fails the
    // drawer's positive-sweep check, so no arc is drawn.
    val sweepAngles = ArrayList(failures.map { (it.count?.toFloatOrNull() ?: 0f) / totalFailures })
    val fontScale = LocalDensity.current.fontScale
    // Chart sizes grow with the font scale up to a fixed limit
    val semicircleFlexMin = remember(fontScale) { (170 * fontScale.coerceAtLeast(1f)).coerceAtMost(260f).dp }
    val semicircleFlex = remember(fontScale) { (200 * fontScale.coerceAtLeast(1f)).coerceAtMost(310f).dp }
    // Text sizes shrink with the font scale so the centre text fits the chart
    val totalTextSize = (24f / fontScale).coerceIn(14f, 24f).sp
    val countTextSize = (13f / fontScale).coerceIn(10f, 13f).sp

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.height(semicircleFlex),
            contentAlignment = Alignment.Center
        ) {
                Canvas(
                    modifier = Modifier
                        .size(semicircleFlexMin)
                ) {
                    // A new drawer is built on each draw pass and called directly with the Canvas
                    // DrawScope.
                    FailureArcsDrawer(
                        details = failures,
                        sweepAngles = sweepAngles,
                        scale = sweepScale,
                        gapSize = gapSize
                    )(this)
                }
            // This comes after the Canvas in the Box, so it is drawn over the ring's centre.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                AppText(totalFailures.toString(), fontSize = totalTextSize, fontWeight = FontWeight.Bold)
                VerticalSpacer(R.dimen.size_3dp)
                AppText(
                    text = stringResource(R.string.failed_payment),
                    color = colorResource(R.color.ebony_450),
                    fontSize = countTextSize
                )
            }
        }
        VerticalSpacer(R.dimen.size_12dp)
        Column(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.size_10dp))
        ) {
            VerticalSpacer(R.dimen.size_15dp)
            // Lists every category, including zero-count ones that have no arc.
            failures.forEachIndexed { index, item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(R.dimen.size_4dp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .size(dimensionResource(R.dimen.size_12dp))
                                .background(
                                    color = colorForErrorCode(item.type),
                                    shape = RoundedCornerShape(dimensionResource(R.dimen.size_2dp))
                                )
                        )
                        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.size_12dp)))
                        AppText(
                            text = (item.typeFormatted ?: item.type).toString(),
                            fontSize = textSizeResource(R.dimen.text_size_16sp)
                        )
                    }
                    // Shows the count string as given, falling back to "0" only when it is null.
                    AppText(item.count ?: "0", fontWeight = FontWeight.Bold)
                }
                VerticalSpacer(R.dimen.size_15dp)
            }
        }
    }
}

/**
 * Maps a failure type to a fixed colour; null and unknown types take the else colour, which some
 * listed types also share.
 */
fun colorForErrorCode(code: String?): Color = when (code) {
    "network_errors" -> Color(4280296498L)
    "option_disabled" -> Color(4289864226L)
    "authentication_failed" -> Color(4284813071L)
    "declined_for_processing" -> Color(4291847737L)
    "declined_by_issuer" -> Color(4294940160L)
    "blocked_by_risk_settings" -> Color(4292613180L)
    "blocked_by_zoho_payments" -> Color(4294939304L)
    "customer_canceled_or_abandoned" -> Color(4280296498L)
    "blocked_by_processor" -> Color(4294921841L)
    "other_errors" -> Color(4294927175L)
    "reversed_by_bank" -> Color(4288371126L)
    "insufficient_funds" -> Color(4294954240L)
    else -> Color(4280296498L)
}
