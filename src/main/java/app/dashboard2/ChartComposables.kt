package app.dashboard2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.ui.AppText
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

/**
 * Line chart for dataPoints. An empty list shows only a centered no_chart_data_available label.
 * Otherwise a canvas with tap and drag handlers is drawn, plus a tooltip while a point is
 * selected.
 */
@Composable
fun ChartContent(
    dataPoints: List<ChartDataPoint>,
    modifier: Modifier = Modifier
) {
    // The selection is rebuilt when the data changes, so a point chosen from older data does not
    // stay selected. Offset and point positions are kept when the data changes.
    val selectedState = remember(dataPoints) { mutableStateOf<ChartDataPoint?>(null) }
    val offsetState = remember { mutableStateOf(Offset(0f, 0f)) }
    val pointsState: MutableState<List<Offset>> = remember { mutableStateOf(emptyList()) }

    if (dataPoints.isEmpty()) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            AppText(
                text = stringResource(R.string.no_chart_data_available),
                color = colorResource(R.color.ebony_450)
            )
        }
        return
    }

    // dataPoints is non-empty here, so the 0.0 fallbacks are not reached.
    val maxVal = dataPoints.maxOfOrNull { it.amount } ?: 0.0
    val minVal = dataPoints.minOfOrNull { it.amount } ?: 0.0
    val paddingValue = 1.0
    // Equal max and min would give a zero range, so range falls back to 1.0. Amounts 200, 450
    // and 800 give a range of 600, while all amounts at 500 give 1.0.
    val range = if (maxVal != minVal) maxVal - minVal else paddingValue
    val blue = colorResource(R.color.emerald_450)
    val gridColor = blue.copy(alpha = 0.25f)
    val axisColor = colorResource(R.color.ebony_75)
    // This is a plain Android color int, for the labels drawn on the native canvas.
    val textColor = colorResource(R.color.ebony_450).toArgb()
    val bgColor = colorResource(R.color.tool_tip_bg)

    Box(modifier = modifier) {
        // Tapping or dragging selects the nearest point.
        val gestureModifier = Modifier
            .fillMaxSize()
            .pointerInput(dataPoints) {
                val handler = ChartDragHandler(this, dataPoints, selectedState, pointsState, offsetState)
                detectTapGestures(onTap = { handler.select(it) })
            }
            .pointerInput(dataPoints) {
                val handler = ChartDragHandler(this, dataPoints, selectedState, pointsState, offsetState)
                detectHorizontalDragGestures(onDragStart = { handler.select(it) }, onHorizontalDrag = handler)
            }
        val drawer = remember(axisColor, maxVal, minVal, range, textColor, dataPoints, blue, gridColor, selectedState, bgColor) {
            ChartDrawer(
                axisColor, maxVal, minVal, range, dataPoints, blue, gridColor, textColor,
                pointsState, selectedState, bgColor, offsetState
            )
        }
        Canvas(modifier = gestureModifier, onDraw = drawer)

        val selectedPoint = selectedState.value
        if (selectedPoint != null) {
            // Tooltip size starts at 0×0; until it is measured the tooltip is placed as if it had
            // no size.
            var tooltipSize by remember { mutableStateOf(DpSize(0.dp, 0.dp)) }
            val density = LocalDensity.current
            // Center the tooltip above the selected point: x sits half its width plus 6 to the
            // left, y 1.6 tooltip heights plus 5 above the point.
            val toolTipX = with(density) { offsetState.value.x.toDp() } - tooltipSize.width / 2 - 6.dp
            val toolTipY = with(density) { offsetState.value.y.toDp() } - tooltipSize.height * 1.6f - 5.dp
            val arrowDrawer = remember(bgColor) { TriangleDrawer(bgColor) }
            Column(
                modifier = Modifier
                    .offset(toolTipX, toolTipY)
                    .background(bgColor, MaterialTheme.shapes.small)
                    .padding(dimensionResource(R.dimen.size_6dp))
                    .onSizeChanged { size -> tooltipSize = with(density) { DpSize(size.width.toDp(), size.height.toDp()) } }
                    .drawWithContent(arrowDrawer),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AppText(
                    text = selectedPoint.dateFormatted,
                    modifier = Modifier.padding(bottom = dimensionResource(R.dimen.size_1dp)),
                    color = colorResource(R.color.white),
                    fontSize = textSizeResource(R.dimen.text_size_14sp)
                )
                AppText(
                    text = selectedPoint.amountFormatted,
                    color = colorResource(R.color.ebony_300)
                )
            }
        }
    }
}

/**
 * Picks a grid step near d/5, rounded up to 1, 2, 5 or 10 times a power of ten. For d = 730: 146,
 * magnitude 100, residual 1.46, step 200. d = 0 returns 0, and a negative d returns NaN.
 */
fun niceStep(d: Double): Double {
    val fivePoints = d / 5
    val mag = 10.0.pow(floor(log10(fivePoints)))
    val residual = fivePoints / mag
    val nice = when {
        residual <= 1.0 -> 1.0
        residual <= 2.0 -> 2.0
        residual <= 5.0 -> 5.0
        else -> 10.0
    }
    return nice * mag
}
