package rh

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cached payout.
 */
@Entity(tableName = "Payouts")
data class PayoutEntity(
    @PrimaryKey
    val payoutId: String,
    val amount: String? = null,
    val amountFormatted: String? = null,
    val status: String? = null,
    val statusFormatted: String? = null,
    val date: String? = null,
    val bankAccount: String? = null
)
