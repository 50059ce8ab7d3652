package app.payments

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What a payment can still be refunded: its balance, and how long a refund takes to be credited.
 */
@Serializable
data class CurrentBalanceHolder(
    @SerialName("balance_data")
    val balanceData: BalanceData? = null,
    @SerialName("refund_duration")
    val refundDuration: String = ""
) : BaseServerResponse()

@Serializable
data class BalanceData(
    @SerialName("current_balance")
    val currentBalance: String? = null,
    val currency: String? = null
)
