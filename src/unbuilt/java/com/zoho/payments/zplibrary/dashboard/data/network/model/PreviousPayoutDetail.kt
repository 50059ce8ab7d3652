/*
 * Holds six nullable payout strings as constructor vals and provides
 * PreviousPayoutDetailSerializer, a nested object that writes them by index 0 to 5 in d and
 * rebuilds an instance in e. Because the properties are vals, e cannot assign them after
 * construction. Instead, it collects values in locals, records each read index in a mask, and
 * passes the mask plus all six locals to the secondary constructor. The companion's serializer()
 * returns that object, and the descriptor created in its init is shared by a, d and e.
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
class PreviousPayoutDetail(
    val amountFormatted: String? = null,
    val currency: String? = null,
    val statusFormatted: String? = null,
    val payoutFlowFormatted: String? = null,
    val paymentMethodFormatted: String? = null,
    val dateFormatted: String? = null
) {
    // Keeps only the values whose bit is set in seenMask; the others become null.
    constructor(
        seenMask: Int,
        amountFormatted: String?,
        currency: String?,
        statusFormatted: String?,
        payoutFlowFormatted: String?,
        paymentMethodFormatted: String?,
        dateFormatted: String?
    ) : this(
        if ((seenMask and 1) == 0) null else amountFormatted,
        if ((seenMask and 2) == 0) null else currency,
        if ((seenMask and 4) == 0) null else statusFormatted,
        if ((seenMask and 8) == 0) null else payoutFlowFormatted,
        if ((seenMask and 16) == 0) null else paymentMethodFormatted,
        if ((seenMask and 32) == 0) null else dateFormatted
    )

    @e_2
    object PreviousPayoutDetailSerializer : o0_2<PreviousPayoutDetail> {
        // Created once in init. The count 6 must match the six k(...) calls, the six entries of
        // c(), the indices 0 to 5 and the mask bits 1 to 32.
        private val descriptor: f_2

        init {
            descriptor = c2_2(
                "com.zoho.payments.zplibrary.dashboard.data.network.model.PreviousPayoutDetail",
                this,
                6,
            ).apply {
                // The order gives the index: amount_formatted is 0, currency 1, status_formatted
                // 2, payout_flow_formatted 3, payment_method_formatted 4, date_formatted 5.
                k("amount_formatted", true)
                k("currency", true)
                k("status_formatted", true)
                k("payout_flow_formatted", true)
                k("payment_method_formatted", true)
                k("date_formatted", true)
            }
        }

        override fun a(): f_2 {
            return descriptor
        }

        override fun b(): Array<c_2<*>> {
            return f2_2.a
        }

        // Six entries, one per property in index order, all built from r2_2.a since every property
        // is a String?.
        override fun c(): Array<c_2<*>> {
            return arrayOf(
                BuiltinSerializersKt.c(r2_2.a),
                BuiltinSerializersKt.c(r2_2.a),
                BuiltinSerializersKt.c(r2_2.a),
                BuiltinSerializersKt.c(r2_2.a),
                BuiltinSerializersKt.c(r2_2.a),
                BuiltinSerializersKt.c(r2_2.a)
            )
        }
        override fun d(encoder: el.f_2, value: PreviousPayoutDetail) {
            // Every write goes through this outputKx, and the sequence ends with a single
            // outputKx.c(descriptor).
            val outputKx: d_2 = encoder.b(descriptor)
            val descriptor = descriptor
            // Written when outputKx.e(descriptor) is true or the value is non-null; the same rule
            // applies to indices 1 to 5.
            if (outputKx.e(descriptor) || !(value.amountFormatted == null)) {
                outputKx.u(descriptor, 0, r2_2.a, value.amountFormatted)
            }
            if (outputKx.e(descriptor) || !(value.currency == null)) {
                outputKx.u(descriptor, 1, r2_2.a, value.currency)
            }
            if (outputKx.e(descriptor) || !(value.statusFormatted == null)) {
                outputKx.u(descriptor, 2, r2_2.a, value.statusFormatted)
            }
            if (outputKx.e(descriptor) || !(value.payoutFlowFormatted == null)) {
                outputKx.u(
                    descriptor,
                    3,
                    r2_2.a,
                    value.payoutFlowFormatted
                )
            }
            if (outputKx.e(descriptor) || !(value.paymentMethodFormatted == null)) {
                outputKx.u(
                    descriptor,
                    4,
                    r2_2.a,
                    value.paymentMethodFormatted
                )
            }
            if (outputKx.e(descriptor) || !(value.dateFormatted == null)) {
                outputKx.u(descriptor, 5, r2_2.a, value.dateFormatted)
            }
            outputKx.c(descriptor)
        }

        override fun e(decoder: el.e_2): PreviousPayoutDetail {
            val descriptor = descriptor
            val inputKx = decoder.b(descriptor)
            var reading = true
            // The bit 1 shl index marks a read index, so values run from 0 (nothing read) to 63
            // (all six read).
            var seenMask = 0
            var amountFormatted: String? = null
            var currency: String? = null
            var statusFormatted: String? = null
            var payoutFlowFormatted: String? = null
            var paymentMethodFormatted: String? = null
            var dateFormatted: String? = null
            while (reading) {
                // Reading stops at -1, and any index other than -1 to 5 throws v_2 carrying it.
                val index = inputKx.e(descriptor)
                when (index) {
                    -1 -> reading = false
                    0 -> {
                        // The previous local is passed in as the last argument. If index 0 arrives
                        // twice, the bit is already set and the local takes the later result.
                        amountFormatted = inputKx.k(descriptor, 0, r2_2.a, amountFormatted)
                        seenMask = seenMask or 1
                    }

                    1 -> {
                        currency = inputKx.k(descriptor, 1, r2_2.a, currency)
                        seenMask = seenMask or 2
                    }

                    2 -> {
                        statusFormatted = inputKx.k(descriptor, 2, r2_2.a, statusFormatted)
                        seenMask = seenMask or 4
                    }

                    3 -> {
                        payoutFlowFormatted = inputKx.k(descriptor, 3, r2_2.a, payoutFlowFormatted)
                        seenMask = seenMask or 8
                    }

                    4 -> {
                        paymentMethodFormatted = inputKx.k(descriptor, 4, r2_2.a, paymentMethodFormatted)
                        seenMask = seenMask or 16
                    }

                    5 -> {
                        dateFormatted = inputKx.k(descriptor, 5, r2_2.a, dateFormatted)
                        seenMask = seenMask or 32
                    }

                    else -> throw v_2(index)
                }
            }

            // Runs after the loop ends normally and before the instance is created.
            inputKx.c(descriptor)
            // For example, reading indices 1 and 5 gives seenMask 2 or 32 = 34, so only currency
            // and dateFormatted keep their read values.
            return PreviousPayoutDetail(
                seenMask,
                amountFormatted,
                currency,
                statusFormatted,
                payoutFlowFormatted,
                paymentMethodFormatted,
                dateFormatted
            )
        }
    }
    /**
     * Compares all six properties by value with null-aware ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviousPayoutDetail) return false

        if (amountFormatted != other.amountFormatted) return false
        if (currency != other.currency) return false
        if (statusFormatted != other.statusFormatted) return false
        if (payoutFlowFormatted != other.payoutFlowFormatted) return false
        if (paymentMethodFormatted != other.paymentMethodFormatted) return false
        if (dateFormatted != other.dateFormatted) return false

        return true
    }

    /**
     * Uses the same properties as equals. They are vals, so the hash cannot change after
     * construction, and an all-null instance hashes to 0.
     */
    override fun hashCode(): Int {
        var result = amountFormatted?.hashCode() ?: 0
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (statusFormatted?.hashCode() ?: 0)
        result = 31 * result + (payoutFlowFormatted?.hashCode() ?: 0)
        result = 31 * result + (paymentMethodFormatted?.hashCode() ?: 0)
        result = 31 * result + (dateFormatted?.hashCode() ?: 0)
        return result
    }
    public override fun toString(): String {
        return "PreviousPayoutDetail(amountFormatted=$amountFormatted, currency=$currency, statusFormatted=$statusFormatted, payoutFlowFormatted=$payoutFlowFormatted, paymentMethodFormatted=$paymentMethodFormatted, dateFormatted=$dateFormatted)"
    }
    companion object {
        /**
         * Returns the one PreviousPayoutDetailSerializer object on every call.
         */
        fun serializer(): c_2<PreviousPayoutDetail> {
            return PreviousPayoutDetailSerializer
        }
    }
}
