package app.dashboard2

import androidx.compose.runtime.MutableState

class ChartDragHandler(
    @JvmField val measureScope: k2.j0_2,
    @JvmField val chartData: List<ChartDataPoint>,
    @JvmField val selectedPointState: MutableState<ChartDataPoint?>,
    @JvmField val pointsState: MutableState<List<w1.e_2>>,
    @JvmField val tooltipState: MutableState<w1.e_2?>
) : gk.p_2<k2.c0_2, Float, sj.h0_2> {

    override fun invoke(
        change: k2.c0_2,
        dragAmount: Float
    ): sj.h0_2 {
        val chartWidth = (measureScope.a() shr 32).toInt() - measureScope.W0(50)
        val horizontalPadding = measureScope.W0(40)
        val lastIndex = chartData.size - 1
        // With one point lastIndex is 0, and the divisor falls back to 1 instead of 0. This is
        // integer division: a width of 600 over 4 gaps gives a spacing of 150.
        val spacing = chartWidth / (if (lastIndex < 1) 1 else lastIndex)
        // Map the pointer's x position to the nearest data point
        val relativeX = Float.fromBits((change.c shr 32).toInt()) - horizontalPadding
        // chartData must hold at least one point for chartData[index] below to succeed.
        val index = kk.i_2.f(hk.a_2.b(relativeX / spacing), 0, chartData.size - 1)

        // The tooltip moves only when the nearest point changes. If there is no stored position
        // for that index, it uses the pointer position.
        if (selectedPointState.value != chartData[index]) {
            selectedPointState.value = chartData[index]
            val screenPos = tj.u_2.C(index, pointsState.value) as w1.e_2?
            tooltipState.value = w1.e_2(screenPos?.a ?: change.c)
        }

        change.a()
        return sj.h0_2.a
    }
}
