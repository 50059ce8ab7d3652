package com.zoho.payments.zplibrary.payments.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zoho.payments.zplibrary.payments.data.network.model.PaymentMethod

/**
 * A cached payment; [paymentMethod] is stored as JSON text.
 */
@Entity(tableName = "Payments")
data class PaymentsEntity(
    @PrimaryKey
    val paymentId: String,
    val customerEmail: String? = null,
    val receiptEmail: String? = null,
    val phone: String? = null,
    val dateFormatted: String? = null,
    val amount: String? = null,
    val amountFormatted: String? = null,
    val status: String? = null,
    val statusFormatted: String? = null,
    val paymentMethod: PaymentMethod? = null,
    val paymentType: String? = null,
    val paymentTypeFormatted: String? = null,
    val currency: String? = null,
    val balance: String? = null
)
