package app.dashboard2

import com.zoho.payments.zplibrary.dashboard.domain.model.PaymentSummaryChartDetails
import com.zoho.payments.zplibrary.payments.data.network.model.CurrentBalance

/** The payment summary as the dashboard shows it: balance, period total and chart points. */
data class PaymentSummaryData(
    val currentBalance: CurrentBalance?,
    val currency: String?,
    val totalAmountFormatted: String?,
    val chartData: TransactionChartData
)

/**
 * One chart point per period, in the server's order; an unreadable amount counts as 0. The payment
 * summary carries no balance: the view model adds the payout summary's.
 */
fun PaymentSummaryChartDetails.toPaymentSummaryData() = PaymentSummaryData(
    currentBalance = null,
    currency = defaultCurrency,
    totalAmountFormatted = totalTransactionAmountFormatted,
    chartData = TransactionChartData(
        chartDataPoints = periods.orEmpty().map { period ->
            ChartDataPoint(
                // The chart thins the labels of dates written with a comma ("Dec 05, 2026").
                date = period.startDateFormatted ?: period.startDate.orEmpty(),
                dateFormatted = period.startDateFormatted.orEmpty(),
                amount = period.totalTransactionAmount?.toDoubleOrNull() ?: 0.0,
                amountFormatted = period.totalTransactionAmountFormatted.orEmpty(),
                chargeCount = period.totalChargeCount.orEmpty()
            )
        },
        totalTransactionAmountFormatted = totalTransactionAmountFormatted,
        currency = defaultCurrency
    )
)
