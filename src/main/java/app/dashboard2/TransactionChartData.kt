package app.dashboard2

// Data class to hold complete chart data
data class TransactionChartData(
    val chartDataPoints: List<ChartDataPoint>,
    val totalTransactionAmountFormatted: String?,
    val currency: String?
)
