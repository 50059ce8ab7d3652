/*
 * Gathers what the payment details screen shows into one immutable data class, filled either field
 * by field or from a PaymentDetail through the secondary constructor. The constructor copies
 * values from the payment, mostly its formatted strings, and renames many of them to the screen's
 * terms. It leaves currencySymbol, orderId, productName, transactionId, settlementAmount,
 * surchargeAmount, convenienceFee, discountAmount and tipAmount unset, so they stay null unless a
 * caller passes them or sets them later with copy. The paymentId is the only value that must be
 * present.
 */
package model

import com.zoho.payments.zplibrary.payments.data.network.model.FraudAlertInsights
import com.zoho.payments.zplibrary.payments.data.network.model.MetaData
import com.zoho.payments.zplibrary.payments.data.network.model.PaymentMethod
import com.zoho.payments.zplibrary.payments.data.network.model.RefundDetails
import com.zoho.payments.zplibrary.payments.data.network.model.RiskInsights
import com.zoho.payments.zplibrary.payments.domain.model.AdditionalCharges
import payment.PaymentDetail

/**
 * What the payment details screen shows, built from the fetched payment; what the payment does not
 * carry stays null.
 */
data class PaymentDetailState(
    val paymentId: String,
    val status: String? = null,
    val title: String? = null,
    val amount: String? = null,
    val currencyCode: String? = null,
    val currencySymbol: String? = null,
    val refundedAmount: String? = null,
    val refundDetails: List<RefundDetails>? = null,
    val fraudAlertInsights: FraudAlertInsights? = null,
    val category: String? = null,
    val reason: String? = null,
    val tip: String? = null,
    val paymentDate: String? = null,
    val orderId: String? = null,
    val invoiceNumber: String? = null,
    val referenceNumber: String? = null,
    val description: String? = null,
    val productName: String? = null,
    val paymentMethod: PaymentMethod? = null,
    val customerName: String? = null,
    val customerEmail: String? = null,
    val transactionId: String? = null,
    val customerPhone: String? = null,
    val receiptEmail: String? = null,
    val statementDescriptor: String? = null,
    val riskInsights: RiskInsights? = null,
    val netAmount: String? = null,
    val transactionType: String? = null,
    val amountCaptured: String? = null,
    val settlementAmount: String? = null,
    val additionalCharges: AdditionalCharges? = null,
    val feeAmount: String? = null,
    val exchangeRate: Double? = null,
    val surchargeAmount: String? = null,
    val convenienceFee: String? = null,
    val discountAmount: String? = null,
    val tipAmount: String? = null,
    val taxAmount: String? = null,
    val metaData: List<MetaData>? = null,
    // The default currency's copies of amount, fee, tax and refund (the card's other variant).
    val defaultCurrencyAmount: String? = null,
    val defaultCurrencyFee: String? = null,
    val defaultCurrencyTax: String? = null,
    val defaultCurrencyRefunded: String? = null,
) {
    // The names change on the way in. title comes from statusFormatted, category from
    // failureCategoryFormatted, reason from failureReason, referenceNumber from
    // transactionReferenceNumber, customerPhone from phone, transactionType from
    // paymentTypeFormatted and taxAmount from netTaxAmountFormatted. amount takes the raw amount
    // while amountCaptured takes amountFormatted, and tip takes the raw tip while tipAmount is
    // left null. defaultCurrencyNetAmountFormatted and the payment's defaultCurrency are not
    // carried over.
    constructor(payment: PaymentDetail) : this(
        paymentId = payment.paymentId,
        status = payment.status,
        title = payment.statusFormatted,
        amount = payment.amount,
        currencyCode = payment.currency,
        refundedAmount = payment.amountRefundedFormatted,
        refundDetails = payment.refundsList,
        fraudAlertInsights = payment.fraudAlertInsights,
        category = payment.failureCategoryFormatted,
        reason = payment.failureReason,
        tip = payment.tip,
        paymentDate = payment.dateFormatted,
        invoiceNumber = payment.invoiceNumber,
        referenceNumber = payment.transactionReferenceNumber,
        description = payment.description,
        paymentMethod = payment.paymentMethod,
        customerName = payment.customerName,
        customerEmail = payment.customerEmail,
        customerPhone = payment.phone,
        receiptEmail = payment.receiptEmail,
        statementDescriptor = payment.statementDescriptor,
        riskInsights = payment.riskInsights,
        netAmount = payment.netAmountFormatted,
        transactionType = payment.paymentTypeFormatted,
        amountCaptured = payment.amountFormatted,
        additionalCharges = payment.additionalCharges,
        feeAmount = payment.feeAmountFormatted,
        exchangeRate = payment.exchangeRate,
        taxAmount = payment.netTaxAmountFormatted,
        metaData = payment.metaDataList,
        defaultCurrencyAmount = payment.defaultCurrencyAmountFormatted,
        defaultCurrencyFee = payment.defaultCurrencyFeeAmountFormatted,
        defaultCurrencyTax = payment.defaultCurrencyNetTaxAmountFormatted,
        defaultCurrencyRefunded = payment.defaultCurrencyAmountRefundedFormatted,
    )
}
