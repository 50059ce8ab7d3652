/*
 * Pairs the nine nullable strings of a payment summary period with a nested object,
 * PaymentSummaryPeriodSerializer, that moves them in and out by index 0 to 8. The object's init
 * builds one descriptor, shared by a, d and e. d emits the properties in index order between
 * encoder.b and outputKx.c. e reads indices until -1, keeps each value in a local, records it in a
 * nine-bit mask, and then fills a new PaymentSummaryPeriod from those locals. The companion's
 * serializer() hands out that single object.
 */
package com.zoho.payments.zplibrary.dashboard.data.network.model

import dl.f_2
import el.d_2
import app.serialization.internal.c2_2
import app.serialization.internal.f2_2
import app.serialization.internal.o0_2
import app.serialization.internal.r2_2
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.c_2
import kotlinx.serialization.k_2
import kotlinx.serialization.v_2
import sj.e_2

@k_2
class PaymentSummaryPeriod() {
    @e_2
    object PaymentSummaryPeriodSerializer : o0_2<PaymentSummaryPeriod> {
        /**
         * Assigned once in init and reused by every encode and decode call on this singleton.
         */
        private val descriptor: f_2

        init {
            // The count 9 matches the nine k(...) calls, the nine entries of c(), the indices 0 to
            // 8 in d and e, and the mask bits 1 to 256.
            descriptor = c2_2(
                "com.zoho.payments.zplibrary.dashboard.data.network.model.PaymentSummaryPeriod",
                this,
                9,
            ).apply {
                // Position in this list is the index used for the matching property in d and e.
                // For example, the fifth name, total_charge_count, is index 4 and mask bit 16.
                // Reordering these calls without changing the indices in d and e would pair names
                // and properties differently.
                k("end_date", true)
                k("average_transaction_amount", true)
                k("total_transaction_amount", true)
                k("total_transaction_amount_formatted", true)
                k("total_charge_count", true)
                k("average_transaction_amount_formatted", true)
                k("start_date_formatted", true)
                k("start_date", true)
                k("end_date_formatted", true)
            }
        }

        /**
         * Returns the descriptor built in init, not a new one.
         */
        override fun a(): f_2 {
            return descriptor
        }

        /**
         * Returns the shared f2_2.a array rather than building one.
         */
        override fun b(): Array<c_2<*>> {
            return f2_2.a
        }

        override fun c(): Array<c_2<*>> {
            // Nine entries in index order, one per String? property; the array is created anew on
            // each call.
            return arrayOf(
                BuiltinSerializersKt.c(r2_2.a),
                BuiltinSerializersKt.c(r2_2.a),
                BuiltinSerializersKt.c(r2_2.a),
                BuiltinSerializersKt.c(r2_2.a),
                BuiltinSerializersKt.c(r2_2.a),
                BuiltinSerializersKt.c(r2_2.a),
                BuiltinSerializersKt.c(r2_2.a),
                BuiltinSerializersKt.c(r2_2.a),
                BuiltinSerializersKt.c(r2_2.a)
            )
        }
        override fun d(encoder: el.f_2, value: PaymentSummaryPeriod) {
            // outputKx is obtained from the encoder with this descriptor before any property is
            // written.
            val outputKx: d_2 = encoder.b(descriptor)
            // Shadows the property with a local holding the same object, which every call below
            // uses.
            val descriptor = descriptor
            // Each block follows the same rule for its index: write when outputKx.e(descriptor) is
            // true or the value is non-null. An all-null period with that check false reaches
            // outputKx.c with no property calls at all.
            if (outputKx.e(descriptor) || !(value.endDate == null)) {
                outputKx.u(descriptor, 0, r2_2.a, value.endDate)
            }
            if (outputKx.e(descriptor) || !(value.averageTransactionAmount == null)) {
                outputKx.u(
                    descriptor,
                    1,
                    r2_2.a,
                    value.averageTransactionAmount
                )
            }
            if (outputKx.e(descriptor) || !(value.totalTransactionAmount == null)) {
                outputKx.u(
                    descriptor,
                    2,
                    r2_2.a,
                    value.totalTransactionAmount
                )
            }
            if (outputKx.e(descriptor) || !(value.totalTransactionAmountFormatted == null)) {
                outputKx.u(
                    descriptor,
                    3,
                    r2_2.a,
                    value.totalTransactionAmountFormatted
                )
            }
            // The charge count uses r2_2.a like every other index, because all nine properties are
            // String?.
            if (outputKx.e(descriptor) || !(value.totalChargeCount == null)) {
                outputKx.u(
                    descriptor,
                    4,
                    r2_2.a,
                    value.totalChargeCount
                )
            }
            if (outputKx.e(descriptor) || !(value.averageTransactionAmountFormatted == null)) {
                outputKx.u(
                    descriptor,
                    5,
                    r2_2.a,
                    value.averageTransactionAmountFormatted
                )
            }
            if (outputKx.e(descriptor) || !(value.startDateFormatted == null)) {
                outputKx.u(
                    descriptor,
                    6,
                    r2_2.a,
                    value.startDateFormatted
                )
            }
            if (outputKx.e(descriptor) || !(value.startDate == null)) {
                outputKx.u(descriptor, 7, r2_2.a, value.startDate)
            }
            if (outputKx.e(descriptor) || !(value.endDateFormatted == null)) {
                outputKx.u(descriptor, 8, r2_2.a, value.endDateFormatted)
            }
            // Final call on outputKx, made after index 8 whatever was written before it.
            outputKx.c(descriptor)
        }

        override fun e(decoder: el.e_2): PaymentSummaryPeriod {
            val descriptor = descriptor
            // inputKx comes from decoder.b with the same descriptor and serves every read and the
            // closing inputKx.c.
            val inputKx = decoder.b(descriptor)
            var reading = true
            // Bit n (value 1 shl n) is set when index n is read, so the mask ranges from 0 to 511.
            var seenMask = 0
            var endDate: String? = null
            var averageTransactionAmount: String? = null
            var totalTransactionAmount: String? = null
            var totalTransactionAmountFormatted: String? = null
            var totalChargeCount: String? = null
            var averageTransactionAmountFormatted: String? = null
            var startDateFormatted: String? = null
            var startDate: String? = null
            var endDateFormatted: String? = null
            while (reading) {
                // The when handles indices in whatever order they are returned. Any value outside
                // -1 to 8 throws v_2 with that index, so no partial object is returned.
                val index = inputKx.e(descriptor)
                when (index) {
                    -1 -> reading = false
                    0 -> {
                        endDate = inputKx.k(descriptor, 0, r2_2.a, endDate)
                        seenMask = seenMask or 1
                    }

                    1 -> {
                        averageTransactionAmount = inputKx.k(descriptor, 1, r2_2.a, averageTransactionAmount)
                        seenMask = seenMask or 2
                    }

                    2 -> {
                        totalTransactionAmount = inputKx.k(descriptor, 2, r2_2.a, totalTransactionAmount)
                        seenMask = seenMask or 4
                    }

                    3 -> {
                        totalTransactionAmountFormatted =
                            inputKx.k(descriptor, 3, r2_2.a, totalTransactionAmountFormatted)
                        seenMask = seenMask or 8
                    }

                    // Index 4 sets bit 16. Reading only indices 0, 4 and 8 therefore gives
                    // seenMask 1 + 16 + 256 = 273.
                    4 -> {
                        totalChargeCount = inputKx.k(descriptor, 4, r2_2.a, totalChargeCount)
                        seenMask = seenMask or 16
                    }

                    5 -> {
                        averageTransactionAmountFormatted =
                            inputKx.k(descriptor, 5, r2_2.a, averageTransactionAmountFormatted)
                        seenMask = seenMask or 32
                    }

                    6 -> {
                        startDateFormatted = inputKx.k(descriptor, 6, r2_2.a, startDateFormatted)
                        seenMask = seenMask or 64
                    }

                    7 -> {
                        startDate = inputKx.k(descriptor, 7, r2_2.a, startDate)
                        seenMask = seenMask or 128
                    }

                    8 -> {
                        endDateFormatted = inputKx.k(descriptor, 8, r2_2.a, endDateFormatted)
                        seenMask = seenMask or 256
                    }

                    else -> throw v_2(index)
                }
            }

            // Called once after the loop and before the object is built, so it runs only when no
            // exception was thrown.
            inputKx.c(descriptor)
            // Uses the no-argument constructor and then assigns each property, which is why the
            // properties are declared var.
            val period = PaymentSummaryPeriod()
            // Each test picks null when the bit is clear and the local otherwise; a clear bit
            // means the local was never assigned, so it is null either way. With seenMask 273,
            // endDate, totalChargeCount and endDateFormatted keep their read values and the other
            // six become null.
            if ((seenMask and 1) == 0) {
                period.endDate = null
            } else {
                period.endDate = endDate
            }

            if ((seenMask and 2) == 0) {
                period.averageTransactionAmount = null
            } else {
                period.averageTransactionAmount = averageTransactionAmount
            }

            if ((seenMask and 4) == 0) {
                period.totalTransactionAmount = null
            } else {
                period.totalTransactionAmount = totalTransactionAmount
            }

            if ((seenMask and 8) == 0) {
                period.totalTransactionAmountFormatted = null
            } else {
                period.totalTransactionAmountFormatted = totalTransactionAmountFormatted
            }

            if ((seenMask and 16) == 0) {
                period.totalChargeCount = null
            } else {
                period.totalChargeCount = totalChargeCount
            }

            if ((seenMask and 32) == 0) {
                period.averageTransactionAmountFormatted = null
            } else {
                period.averageTransactionAmountFormatted = averageTransactionAmountFormatted
            }

            if ((seenMask and 64) == 0) {
                period.startDateFormatted = null
            } else {
                period.startDateFormatted = startDateFormatted
            }

            if ((seenMask and 128) == 0) {
                period.startDate = null
            } else {
                period.startDate = startDate
            }

            if ((seenMask and 256) == 0) {
                period.endDateFormatted = null
            } else {
                period.endDateFormatted = endDateFormatted
            }

            return period
        }
    }
    /**
     * Declared after the nested object; each defaults to null and is reassigned by e after
     * construction.
     */
    var endDate: String? = null
    var averageTransactionAmount: String? = null
    var totalTransactionAmount: String? = null
    var totalTransactionAmountFormatted: String? = null
    var totalChargeCount: String? = null
    var averageTransactionAmountFormatted: String? = null
    var startDateFormatted: String? = null
    var startDate: String? = null
    var endDateFormatted: String? = null

    /**
     * Value equality over all nine properties, stopping at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentSummaryPeriod) return false

        if (endDate != other.endDate) return false
        if (averageTransactionAmount != other.averageTransactionAmount) return false
        if (totalTransactionAmount != other.totalTransactionAmount) return false
        if (totalTransactionAmountFormatted != other.totalTransactionAmountFormatted) return false
        if (totalChargeCount != other.totalChargeCount) return false
        if (averageTransactionAmountFormatted != other.averageTransactionAmountFormatted) return false
        if (startDateFormatted != other.startDateFormatted) return false
        if (startDate != other.startDate) return false
        if (endDateFormatted != other.endDateFormatted) return false

        return true
    }

    /**
     * Uses the same nine properties as equals, in the same order. An all-null period hashes to 0.
     * The properties are mutable, so changing one after the object is put in a hash set alters its
     * hash.
     */
    override fun hashCode(): Int {
        var result = endDate?.hashCode() ?: 0
        result = 31 * result + (averageTransactionAmount?.hashCode() ?: 0)
        result = 31 * result + (totalTransactionAmount?.hashCode() ?: 0)
        result = 31 * result + (totalTransactionAmountFormatted?.hashCode() ?: 0)
        result = 31 * result + (totalChargeCount?.hashCode() ?: 0)
        result = 31 * result + (averageTransactionAmountFormatted?.hashCode() ?: 0)
        result = 31 * result + (startDateFormatted?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDateFormatted?.hashCode() ?: 0)
        return result
    }
    public override fun toString(): String {
        return "PaymentSummaryPeriod(endDate=$endDate, averageTransactionAmount=$averageTransactionAmount, totalTransactionAmount=$totalTransactionAmount, totalTransactionAmountFormatted=$totalTransactionAmountFormatted, totalChargeCount=$totalChargeCount, averageTransactionAmountFormatted=$averageTransactionAmountFormatted, startDateFormatted=$startDateFormatted, startDate=$startDate, endDateFormatted=$endDateFormatted)"
    }
    companion object {
        /**
         * Returns the single PaymentSummaryPeriodSerializer object, so every caller shares its
         * descriptor.
         */
        fun serializer(): c_2<PaymentSummaryPeriod> {
            return PaymentSummaryPeriodSerializer
        }
    }
}
