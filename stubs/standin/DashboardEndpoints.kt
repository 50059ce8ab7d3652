// Stand-in for the payments server's dashboard APIs (outside code, not in this tree), added to
// PaymentsServer through its route(...): payment summary by period, failure categories, recent
// payments and the payout summary, all computed from the organisation's payments (and its payouts).
// The payments are those of the payments stand-in (PaymentsEndpoints) and those added here with
// addPayment (which can carry a failure_type).
package standin

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class DashboardEndpoints(private val server: PaymentsServer) {

    /** The payments of each organisation (by account_id): payment_id, amount, currency, status, date (ms), customer_name, customer_email, failure_type. */
    val payments = ConcurrentHashMap<String, CopyOnWriteArrayList<JsonObject>>()

    /** The payouts made to each organisation: amount and date (ms). */
    val payouts = ConcurrentHashMap<String, CopyOnWriteArrayList<Pair<BigDecimal, Long>>>()

    /** Where the payments of an organisation are read from. */
    var paymentsOf: (String) -> List<JsonObject> = { server.payments.payments[it].orEmpty() + payments[it].orEmpty() }

    private val ids = AtomicLong(System.currentTimeMillis() / 1000 * 1000 + 500)

    init {
        byServer[server] = this
        server.route("GET", "dashboard/paymentsummary") { request -> server.withOrg(request) { summary(request) } }
        server.route("GET", "dashboard/paymentfailurecategory") { request -> server.withOrg(request) { failures(request) } }
        server.route("GET", "dashboard/recentpayments") { request -> server.withOrg(request) { recent(request) } }
        server.route("GET", "dashboard/payoutssummary") { request -> server.withOrg(request) { payoutSummary(request) } }
    }

    /** Adds a payment to the organisation; returns its id. */
    fun addPayment(
        accountId: String,
        amount: String,
        status: String = "succeeded",
        customerName: String? = "Customer",
        customerEmail: String? = "customer@example.com",
        failureType: String? = null,
        currency: String = "INR",
        date: Long = System.currentTimeMillis(),
    ): String {
        val id = ids.incrementAndGet().toString()
        payments.computeIfAbsent(accountId) { CopyOnWriteArrayList() }.add(buildJsonObject {
            put("payment_id", id)
            put("amount", amount)
            put("currency", currency)
            put("status", status)
            put("date", date)
            put("customer_name", customerName)
            put("customer_email", customerEmail)
            put("failure_type", failureType)
        })
        return id
    }

    /** Records a payout made to the organisation. */
    fun addPayout(accountId: String, amount: String, date: Long = System.currentTimeMillis()) {
        payouts.computeIfAbsent(accountId) { CopyOnWriteArrayList() }.add(BigDecimal(amount) to date)
    }

    private fun summary(request: PaymentsServer.Request): PaymentsServer.Reply {
        val period = Period.of(request.query["filter_by"]) ?: return server.error(400, "Invalid filter_by")
        val inPeriod = paymentsIn(request.accountId!!, period.start, period.end).filter { it.status == "succeeded" }
        val currency = inPeriod.firstOrNull()?.string("currency") ?: "INR"
        val buckets = period.buckets().map { (start, end) ->
            val bucket = inPeriod.filter { it.date in start until end }
            val total = bucket.sumOf { it.amount }
            buildJsonObject {
                put("start_date", DAY.format(Date(start)))
                put("start_date_formatted", period.label.format(Date(start)))
                put("end_date", DAY.format(Date(end - 1)))
                put("end_date_formatted", period.label.format(Date(end - 1)))
                put("total_transaction_amount", total.toPlainString())
                put("total_transaction_amount_formatted", formatted(total))
                put("total_charge_count", bucket.size.toString())
            }
        }
        val total = inPeriod.sumOf { it.amount }
        return server.ok(buildJsonObject {
            put("total_transaction_amount", total.toPlainString())
            put("total_transaction_amount_formatted", formatted(total))
            put("total_charge_count", inPeriod.size.toString())
            put("default_currency", currency)
            put("periods", JsonArray(buckets))
        })
    }

    private fun failures(request: PaymentsServer.Request): PaymentsServer.Reply {
        val period = Period.of(request.query["filter_by"]) ?: return server.error(400, "Invalid filter_by")
        val failed = paymentsIn(request.accountId!!, period.start, period.end).filter { it.status == "failed" }
        val categories = failed.groupBy { it.string("failure_type") ?: "other_errors" }.map { (type, list) ->
            buildJsonObject {
                put("count", list.size.toString())
                put("type", type)
                put("type_formatted", type.split('_').joinToString(" ").replaceFirstChar(Char::uppercase))
            }
        }
        return server.ok(JsonArray(categories))
    }

    private fun recent(request: PaymentsServer.Request): PaymentsServer.Reply {
        val latest = paymentsOf(request.accountId!!).sortedByDescending { it.date }.take(RECENT).map { payment ->
            buildJsonObject {
                for (key in listOf("payment_id", "status", "amount", "currency", "customer_name", "customer_email")) {
                    put(key, payment[key] ?: JsonPrimitive(null as String?))
                }
            }
        }
        return server.ok(JsonArray(latest))
    }

    /** Balance: succeeded payments less the payouts made; the whole balance is paid out the next day. */
    private fun payoutSummary(request: PaymentsServer.Request): PaymentsServer.Reply {
        val accountId = request.accountId!!
        val made = payouts[accountId].orEmpty()
        val balance = paymentsOf(accountId).filter { it.status == "succeeded" }.sumOf { it.amount } - made.sumOf { it.first }
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time
        val previous = made.maxByOrNull { it.second }
        return PaymentsServer.Reply(200, buildJsonObject {
            put("code", 0)
            put("message", "success")
            put("current_balance", buildJsonObject {
                put("amount", formatted(balance))
                put("currency", "INR")
            })
            if (balance.signum() > 0) put("next_payout", buildJsonObject {
                put("amount_formatted", formatted(balance))
                put("date_formatted", SHOWN.format(tomorrow))
                put("reconciled_amount_formatted", formatted(balance))
                put("currency", "INR")
            })
            if (previous != null) put("previous_payout", buildJsonObject {
                put("amount_formatted", formatted(previous.first))
                put("currency", "INR")
                put("status_formatted", "Paid")
                put("payout_flow_formatted", "Automatic")
                put("payment_method_formatted", "Bank Transfer")
                put("date_formatted", SHOWN.format(Date(previous.second)))
            })
        })
    }

    private fun paymentsIn(accountId: String, start: Long, end: Long) = paymentsOf(accountId).filter { it.date in start until end }

    private val JsonObject.date get() = this["date"]?.jsonPrimitive?.longOrNull ?: 0L
    private val JsonObject.status get() = string("status")
    private val JsonObject.amount get() = string("amount")?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    private fun JsonObject.string(key: String) = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

    private fun formatted(amount: BigDecimal) = "%,.2f".format(amount)

    /** A filter_by period, [start, end) in ms, charted by day or by month. */
    private class Period(val start: Long, val end: Long, val byMonth: Boolean) {
        val label get() = if (byMonth) SimpleDateFormat("MMM yyyy") else SimpleDateFormat("MMM dd, yyyy")

        fun buckets(): List<Pair<Long, Long>> {
            val field = if (byMonth) Calendar.MONTH else Calendar.DAY_OF_MONTH
            val cursor = Calendar.getInstance().apply { timeInMillis = start }
            val list = mutableListOf<Pair<Long, Long>>()
            while (cursor.timeInMillis < end) {
                val from = cursor.timeInMillis
                cursor.add(field, 1)
                list += from to minOf(cursor.timeInMillis, end)
            }
            return list
        }

        companion object {
            fun of(filter: String?): Period? {
                val today = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                }
                val tomorrow = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis
                val monthStart = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
                val yearStart = (monthStart.clone() as Calendar).apply { set(Calendar.MONTH, Calendar.JANUARY) }
                fun Calendar.plus(field: Int, n: Int) = (clone() as Calendar).apply { add(field, n) }.timeInMillis
                return when (filter) {
                    "last_30_days" -> Period(today.plus(Calendar.DAY_OF_MONTH, -29), tomorrow, false)
                    "this_month" -> Period(monthStart.timeInMillis, tomorrow, false)
                    "this_year" -> Period(yearStart.timeInMillis, tomorrow, true)
                    "previous_month" -> Period(monthStart.plus(Calendar.MONTH, -1), monthStart.timeInMillis, false)
                    "previous_year" -> Period(yearStart.plus(Calendar.YEAR, -1), yearStart.timeInMillis, true)
                    else -> null
                }
            }
        }
    }

    companion object {
        private const val RECENT = 10
        private val DAY get() = SimpleDateFormat("yyyy-MM-dd")
        private val SHOWN get() = SimpleDateFormat("dd MMM yyyy")
        private val byServer = java.util.Collections.synchronizedMap(java.util.WeakHashMap<PaymentsServer, DashboardEndpoints>())

        /** The dashboard endpoints registered on server. */
        fun of(server: PaymentsServer): DashboardEndpoints = byServer.getValue(server)
    }
}
