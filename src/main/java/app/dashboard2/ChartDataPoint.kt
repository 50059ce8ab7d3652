/*
 * One point on the chart, holding each value raw and as display text.
 */
package app.dashboard2

data class ChartDataPoint(
    val date: String,
    val dateFormatted: String,
    val amount: Double,
    val amountFormatted: String,
    val chargeCount: String
)
