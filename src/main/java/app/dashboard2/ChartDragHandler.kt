package app.dashboard2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

class ChartDragHandler(
    @JvmField val measureScope: PointerInputScope,
    @JvmField val chartData: List<ChartDataPoint>,
    @JvmField val selectedPointState: MutableState<ChartDataPoint?>,
    @JvmField val pointsState: MutableState<List<Offset>>,
    @JvmField val tooltipState: MutableState<Offset>
) : (PointerInputChange, Float) -> Unit {

    override fun invoke(
        change: PointerInputChange,
        dragAmount: Float
    ) {
        select(change.position)
        change.consume()
    }

    /**
     * Selects the point nearest to position. The tooltip moves only when the nearest point
     * changes. If there is no stored position for that index, it uses the pointer position.
     */
    fun select(position: Offset) = with(measureScope) {
        val chartWidth = size.width - 50.dp.roundToPx()
        val horizontalPadding = 40.dp.toPx()
        val lastIndex = chartData.size - 1
        // With one point lastIndex is 0, and the divisor falls back to 1 instead of 0. This is a
        // float division: a width of 602 over 4 gaps gives a spacing of 150.5.
        val spacing = chartWidth.toFloat() / (if (lastIndex < 1) 1 else lastIndex)
        // Map the pointer's x position to the nearest data point
        val relativeX = position.x - horizontalPadding
        // chartData must hold at least one point for chartData[index] below to succeed.
        val index = (relativeX / spacing).roundToInt().coerceIn(0, chartData.size - 1)

        if (selectedPointState.value != chartData[index]) {
            selectedPointState.value = chartData[index]
            tooltipState.value = pointsState.value.getOrNull(index) ?: position
        }
    }
}
