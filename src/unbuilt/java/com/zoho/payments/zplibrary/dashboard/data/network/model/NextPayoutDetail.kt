/*
 * Keeps the four nullable payout strings alongside a nested object, NextPayoutDetailSerializer,
 * that writes and reads them by index 0 to 3. The object builds one descriptor in its init block
 * and reuses it in a, d and e. d walks the properties in index order, and e rebuilds an instance
 * from whatever indices it receives, recording which ones arrived in a bit mask. The descriptor
 * count, the k(...) calls, the c() entries, the indices and the mask bits must stay aligned, so a
 * new property needs a change in each.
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
class NextPayoutDetail() {
    @e_2
    object NextPayoutDetailSerializer : o0_2<NextPayoutDetail> {
        /**
         * Set once in init and shared by every call to a, d and e on this singleton.
         */
        private val descriptor: f_2

        init {
            // Receives the qualified class name, this object and the count 4, which must equal the
            // number of k(...) calls and of entries returned by c().
            descriptor = c2_2(
                "com.zoho.payments.zplibrary.dashboard.data.network.model.NextPayoutDetail",
                this,
                4,
            ).apply {
                // Listed in the order of the indices 0 to 3 that d and e use: amount, date,
                // reconciled amount, currency.
                k("amount_formatted", true)
                k("date_formatted", true)
                k("reconciled_amount_formatted", true)
                k("currency", true)
            }
        }

        override fun a(): f_2 {
            return descriptor
        }

        override fun b(): Array<c_2<*>> {
            return f2_2.a
        }

        /**
         * One entry per property in index order; every property is a nullable String, so all four
         * entries are built the same way.
         */
        override fun c(): Array<c_2<*>> {
            return arrayOf(
                BuiltinSerializersKt.c(r2_2.a),
                BuiltinSerializersKt.c(r2_2.a),
                BuiltinSerializersKt.c(r2_2.a),
                BuiltinSerializersKt.c(r2_2.a)
            )
        }
        override fun d(encoder: el.f_2, value: NextPayoutDetail) {
            // Every write below goes through this outputKx, and outputKx.c(descriptor) is called
            // once after the last one.
            val outputKx: d_2 = encoder.b(descriptor)
            val descriptor = descriptor
            // A property is written only when outputKx.e(descriptor) returns true or the value is
            // non-null. A null value with that check false produces no call for its index.
            if (outputKx.e(descriptor) || !(value.amountFormatted == null)) {
                outputKx.u(descriptor, 0, r2_2.a, value.amountFormatted)
            }
            if (outputKx.e(descriptor) || !(value.dateFormatted == null)) {
                outputKx.u(descriptor, 1, r2_2.a, value.dateFormatted)
            }
            if (outputKx.e(descriptor) || !(value.reconciledAmountFormatted == null)) {
                outputKx.u(
                    descriptor,
                    2,
                    r2_2.a,
                    value.reconciledAmountFormatted
                )
            }
            if (outputKx.e(descriptor) || !(value.currency == null)) {
                outputKx.u(descriptor, 3, r2_2.a, value.currency)
            }
            outputKx.c(descriptor)
        }

        override fun e(decoder: el.e_2): NextPayoutDetail {
            val descriptor = descriptor
            val inputKx = decoder.b(descriptor)
            var reading = true
            // Every local starts null and seenMask starts at 0; the bit 1 shl index records that
            // the index was read.
            var seenMask = 0
            var amountFormatted: String? = null
            var dateFormatted: String? = null
            var reconciledAmountFormatted: String? = null
            var currency: String? = null
            while (reading) {
                // The loop runs until inputKx.e returns -1. Indices 0 to 3 are stored, and any
                // other value throws v_2 carrying that index.
                val index = inputKx.e(descriptor)
                when (index) {
                    -1 -> reading = false
                    0 -> {
                        // The current local is passed in as the last argument and replaced by the
                        // result. A repeated index sets the same bit again, which leaves seenMask
                        // unchanged, and the later result wins.
                        amountFormatted = inputKx.k(descriptor, 0, r2_2.a, amountFormatted)
                        seenMask = seenMask or 1
                    }

                    1 -> {
                        dateFormatted = inputKx.k(descriptor, 1, r2_2.a, dateFormatted)
                        seenMask = seenMask or 2
                    }

                    2 -> {
                        reconciledAmountFormatted = inputKx.k(descriptor, 2, r2_2.a, reconciledAmountFormatted)
                        seenMask = seenMask or 4
                    }

                    3 -> {
                        currency = inputKx.k(descriptor, 3, r2_2.a, currency)
                        seenMask = seenMask or 8
                    }

                    else -> throw v_2(index)
                }
            }

            inputKx.c(descriptor)
            // Built with the no-argument constructor and then filled, which requires the
            // properties to stay var.
            val detail = NextPayoutDetail()
            // For input holding only indices 0 and 3, seenMask is 1 or 8 = 9. In that case
            // amountFormatted and currency take the read values, while dateFormatted and
            // reconciledAmountFormatted become null.
            if ((seenMask and 1) == 0) {
                detail.amountFormatted = null
            } else {
                detail.amountFormatted = amountFormatted
            }

            if ((seenMask and 2) == 0) {
                detail.dateFormatted = null
            } else {
                detail.dateFormatted = dateFormatted
            }

            if ((seenMask and 4) == 0) {
                detail.reconciledAmountFormatted = null
            } else {
                detail.reconciledAmountFormatted = reconciledAmountFormatted
            }

            if ((seenMask and 8) == 0) {
                detail.currency = null
            } else {
                detail.currency = currency
            }

            return detail
        }
    }
    var amountFormatted: String? = null
    var dateFormatted: String? = null
    var reconciledAmountFormatted: String? = null
    var currency: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NextPayoutDetail) return false

        if (amountFormatted != other.amountFormatted) return false
        if (dateFormatted != other.dateFormatted) return false
        if (reconciledAmountFormatted != other.reconciledAmountFormatted) return false
        if (currency != other.currency) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amountFormatted?.hashCode() ?: 0
        result = 31 * result + (dateFormatted?.hashCode() ?: 0)
        result = 31 * result + (reconciledAmountFormatted?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }
    public override fun toString(): String {
        return "NextPayoutDetail(amountFormatted=$amountFormatted, dateFormatted=$dateFormatted, reconciledAmountFormatted=$reconciledAmountFormatted, currency=$currency)"
    }
    companion object {
        /**
         * NextPayoutDetailSerializer is a Kotlin object, so this returns the same instance on
         * every call.
         */
        fun serializer(): c_2<NextPayoutDetail> {
            return NextPayoutDetailSerializer
        }
    }
}
