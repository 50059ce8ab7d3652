/*
 * Maps one payment record from JSON onto a Kotlin object with kotlinx.serialization, pairing each
 * snake_case key with a camelCase property through @SerialName. Every property has a default, so a
 * payload that leaves out a key still decodes, and the missing property keeps its default. Amounts
 * arrive as strings in raw, formatted and default-currency forms; only exchangeRate is numeric.
 * The decoded object implements both PaymentListItem and PaymentDetail, so list rows and detail
 * screens can read the same instance through either interface. Once the fields are set, the init
 * block may replace statusFormatted for customer-abandoned payments.
 */
package com.zoho.payments.zplibrary.payments.data.network.model

import com.zoho.payments.zplibrary.payments.domain.model.AdditionalCharges
import config.AppConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import payment.PaymentDetail
import payment.PaymentListItem
import datacenter.DataCenter

/**
 * Properties marked override satisfy PaymentListItem or PaymentDetail. The rest, such as
 * feeAmount, defaultCurrencyAmount, commentsList, failureCategory, cancellationDescription and
 * fraudAlert, can be read only through this concrete type. statusFormatted is the only var, so
 * that init can replace the decoded value. Because it is also a constructor property, equals,
 * hashCode and copy() all include it. copy() passes the current label into the new instance, and
 * init runs again there with the same rule. paymentId is the only non-nullable property.
 */
@Serializable
data class PaymentListModel(
      override val amount: String? = null,
      @SerialName("amount_formatted")
      override val amountFormatted: String? = null,
      @SerialName("default_currency_amount")
      val defaultCurrencyAmount: String? = null,
      @SerialName("default_currency_amount_formatted")
      override val defaultCurrencyAmountFormatted: String? = null,
      @SerialName("fee_amount")
      val feeAmount: String? = null,
      @SerialName("fee_amount_formatted")
      override val feeAmountFormatted: String? = null,
      @SerialName("default_currency_fee_amount")
      val defaultCurrencyFeeAmount: String? = null,
      @SerialName("default_currency_fee_amount_formatted")
      override val defaultCurrencyFeeAmountFormatted: String? = null,
      @SerialName("net_amount")
      val netAmount: String? = null,
      @SerialName("net_amount_formatted")
      override val netAmountFormatted: String? = null,
      @SerialName("default_currency_net_amount")
      val defaultCurrencyNetAmount: String? = null,
      @SerialName("default_currency_net_amount_formatted")
      override val defaultCurrencyNetAmountFormatted: String? = null,
      @SerialName("amount_refunded_formatted")
      override val amountRefundedFormatted: String? = null,
      @SerialName("default_currency_amount_refunded")
      val defaultCurrencyAmountRefunded: String? = null,
      @SerialName("default_currency_amount_refunded_formatted")
      override val defaultCurrencyAmountRefundedFormatted: String? = null,
      @SerialName("transaction_amount")
      override val transactionAmount: String? = null,
      @SerialName("transaction_amount_formatted")
      val transactionAmountFormatted: String? = null,
      @SerialName("default_currency_transaction_amount")
      val defaultCurrencyTransactionAmount: String? = null,
      @SerialName("default_currency_transaction_amount_formatted")
      val defaultCurrencyTransactionAmountFormatted: String? = null,
      @SerialName("net_tax_amount")
      val netTaxAmount: String? = null,
      @SerialName("net_tax_amount_formatted")
      override val netTaxAmountFormatted: String? = null,
      @SerialName("default_currency_net_tax_amount")
      val defaultCurrencyNetTaxAmount: String? = null,
      @SerialName("default_currency_net_tax_amount_formatted")
      override val defaultCurrencyNetTaxAmountFormatted: String? = null,
      override val balance: String? = null,
      override val currency: String? = null,
      @SerialName("default_currency")
      override val defaultCurrency: String? = null,
      @SerialName("exchange_rate")
      override val exchangeRate: Double? = null,
      override val status: String? = null,
      @SerialName("status_formatted")
      override var statusFormatted: String? = null,
      @SerialName("payment_type")
      override val paymentType: String? = null,
      @SerialName("payment_type_formatted")
      override val paymentTypeFormatted: String? = null,
      @SerialName("terminal_id")
      override val terminalId: String? = null,
      @SerialName("batch_id")
      override val batchId: String? = null,
      @SerialName("invoice_number")
      override val invoiceNumber: String? = null,
      @SerialName("payment_id")
      override val paymentId: String = "",
      @SerialName("customer_name")
      override val customerName: String? = null,
      @SerialName("customer_email")
      override val customerEmail: String? = null,
      @SerialName("receipt_email")
      override val receiptEmail: String? = null,
      override val phone: String? = null,
      @SerialName("date_formatted")
      override val dateFormatted: String? = null,
      @SerialName("meta_data")
      override val metaDataList: List<MetaData>? = null,
      @SerialName("payment_method")
      override val paymentMethod: PaymentMethod? = null,
      @SerialName("refunds")
      override val refundsList: List<RefundDetails>? = null,
      @SerialName("comments")
      val commentsList: List<Comments>? = null,
      override val description: String? = null,
      @SerialName("failure_reason")
      override val failureReason: String? = null,
      @SerialName("failure_category")
      val failureCategory: String? = null,
      @SerialName("failure_category_formatted")
      override val failureCategoryFormatted: String? = null,
      override val tip: String? = null,
      @SerialName("statement_descriptor")
      override val statementDescriptor: String? = null,
      @SerialName("transaction_reference_number")
      override val transactionReferenceNumber: String? = null,
      @SerialName("cancellation_description")
      val cancellationDescription: String? = null,
      @SerialName("additional_charges")
      override val additionalCharges: AdditionalCharges? = null,
      @SerialName("risk_insights")
      override val riskInsights: RiskInsights? = null,
      @SerialName("fraud_alert")
      val fraudAlert: String? = null,
      @SerialName("fraud_alert_formatted")
      val fraudAlertFormatted: String? = null,
      @SerialName("fraud_alert_insights")
      override val fraudAlertInsights: FraudAlertInsights? = null
) : PaymentListItem,PaymentDetail {

      // Either spelling of the failure category triggers the override, so the label no longer
      // depends on which form the server sends. Any other category, including null, keeps the
      // decoded status_formatted unchanged. For example, a record with failure_category
      // "customer_cancelled_or_abandoned" and status_formatted "Failed" ends up as "Cancelled"
      // when AppConfig.dataCenter is DataCenter.IN, and as "Canceled" otherwise. In both cases the
      // server's own label is dropped.
      init {
            // Payments abandoned by the customer show a region-specific spelling of "cancelled"
            if (failureCategory == "customer_canceled_or_abandoned" ||
                  failureCategory == "customer_cancelled_or_abandoned"
            ) {
                  // AppConfig.dataCenter is read only when the object is built, so a later region
                  // change leaves existing instances with the old spelling. Every region other
                  // than IN gets "Canceled".
                  statusFormatted = if (AppConfig.dataCenter == DataCenter.IN) "Cancelled" else "Canceled"
            }
      }
}
