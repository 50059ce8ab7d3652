package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cached payment link; the columns keep this order (the DAO reads SELECT * by position).
 */
@Entity(tableName = "PaymentLinks")
data class PaymentLinkEntity(
    @PrimaryKey
    val paymentLinkId: String,
    val amount: String? = null,
    val amountFormatted: String? = null,
    val status: String? = null,
    val statusFormatted: String? = null,
    val url: String? = null,
    val date: String? = null,
    val receiptEmail: String? = null,
    val currency: String? = null,
    val description: String? = null
)
