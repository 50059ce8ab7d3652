package app.records

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cached dispute.
 */
@Entity(tableName = "Disputes")
data class DisputeEntity(
    @PrimaryKey
    val disputeId: String,
    val amount: String? = null,
    val amountFormatted: String? = null,
    val status: String? = null,
    val statusFormatted: String? = null,
    val paymentId: String? = null,
    val disputeState: String? = null,
    val disputeStateFormatted: String? = null,
    val createdTimeFormatted: String? = null,
    val customer: String? = null
)
