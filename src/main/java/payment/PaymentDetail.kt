/*
 * Extends PaymentListItem with the read-only fields of a single payment's details.
 * PaymentDetailState's secondary constructor reads them to fill the screen. Every field is
 * nullable, so an implementation may leave any of them out, and readers fall back to null.
 */
package payment

import com.zoho.payments.zplibrary.payments.data.network.model.FraudAlertInsights
import com.zoho.payments.zplibrary.payments.data.network.model.MetaData
import com.zoho.payments.zplibrary.payments.data.network.model.RefundDetails
import com.zoho.payments.zplibrary.payments.data.network.model.RiskInsights
import com.zoho.payments.zplibrary.payments.domain.model.AdditionalCharges

/**
 * What the details screen shows of one payment, beyond its list row.
 */
interface PaymentDetail : PaymentListItem {
    /**
     * Several values come in pairs: a defaultCurrency-prefixed field sits beside a field of the
     * same name without the prefix, for example feeAmountFormatted and
     * defaultCurrencyFeeAmountFormatted. exchangeRate is the only numeric field.
     */
    val defaultCurrencyAmountFormatted: String?
    val feeAmountFormatted: String?
    val defaultCurrencyFeeAmountFormatted: String?
    val netAmountFormatted: String?
    val defaultCurrencyNetAmountFormatted: String?
    val amountRefundedFormatted: String?
    val defaultCurrencyAmountRefundedFormatted: String?
    val transactionAmount: String?
    val netTaxAmountFormatted: String?
    val defaultCurrencyNetTaxAmountFormatted: String?
    val defaultCurrency: String?
    val exchangeRate: Double?
    val terminalId: String?
    val batchId: String?
    val invoiceNumber: String?
    val customerName: String?
    val metaDataList: List<MetaData>?
    val refundsList: List<RefundDetails>?
    val description: String?
    val failureReason: String?
    val failureCategoryFormatted: String?
    val tip: String?
    val statementDescriptor: String?
    val transactionReferenceNumber: String?
    val additionalCharges: AdditionalCharges?
    val riskInsights: RiskInsights?
    val fraudAlertInsights: FraudAlertInsights?
}
