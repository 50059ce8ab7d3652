// Stand-in for the payments server's payments, refunds, comments and receipt APIs (outside code, not in
// this tree), added to PaymentsServer through its route(...): in-memory payments per organisation. A
// refund changes the payment it belongs to; created refunds and comments are listed with it; sent
// receipts are kept in `receipts`.
package standin

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class PaymentsEndpoints(private val server: PaymentsServer) {

    /** The payments of each organisation (by account_id), newest first. */
    val payments = ConcurrentHashMap<String, CopyOnWriteArrayList<JsonObject>>()

    /** The comments of each payment, by payment id. */
    val comments = ConcurrentHashMap<String, CopyOnWriteArrayList<JsonObject>>()

    /** Every receipt sent: payment id and the addresses. */
    val receipts = CopyOnWriteArrayList<Pair<String, List<String>>>()

    private val ids = AtomicLong(System.currentTimeMillis() / 1000 * 1000)

    init {
        server.route("GET", "payments") { request -> server.withOrg(request) { list(request) } }
    }

    /**
     * Adds a payment to the organisation, first in the server's order, and serves its own paths.
     * Returns its id.
     */
    fun addPayment(
        accountId: String,
        amount: String,
        status: String = "succeeded",
        method: String = "card",
        customerEmail: String? = "customer@example.com",
        customerName: String? = "Customer",
        phone: String? = null,
        paymentType: String = "online",
        currency: String = "INR",
        date: Long = System.currentTimeMillis(),
    ): String {
        val id = ids.incrementAndGet().toString()
        val methodJson = buildJsonObject {
            put("type", method)
            put("type_formatted", method.split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercase) })
            when (method) {
                "card" -> put("card", buildJsonObject {
                    put("card_holder_name", customerName); put("last_four_digits", "4242")
                    put("card_type", "credit"); put("card_brand", "visa")
                })
                "upi" -> put("upi", buildJsonObject { put("upi_id", "customer@upi") })
                "net_banking" -> put("net_banking", buildJsonObject { put("mode", "retail"); put("bank_name", "Bank") })
            }
        }
        val payment = buildJsonObject {
            put("payment_id", id)
            put("amount", amount)
            put("amount_formatted", formatted(currency, BigDecimal(amount)))
            put("currency", currency)
            put("status", status)
            put("status_formatted", label(status))
            put("payment_type", paymentType)
            put("payment_type_formatted", label(paymentType))
            put("date", date)
            put("date_formatted", java.text.SimpleDateFormat("dd/MM/yyyy hh:mm a").format(java.util.Date(date)))
            put("customer_name", customerName)
            put("customer_email", customerEmail)
            put("receipt_email", customerEmail)
            put("phone", phone)
            put("balance", amount)
            put("payment_method", methodJson)
            put("refunds", JsonArray(emptyList()))
            put("risk_insights", buildJsonObject { put("score", 12); put("level", "low"); put("description", "Low risk") })
            put("meta_data", JsonArray(emptyList()))
        }
        payments.getOrPut(accountId) { CopyOnWriteArrayList() }.add(0, payment)
        comments[id] = CopyOnWriteArrayList()
        server.route("GET", "payments/$id") { request -> server.withOrg(request) { detail(accountId, id) } }
        server.route("GET", "payments/$id/refunddetails") { request -> server.withOrg(request) { refundDetails(accountId, id) } }
        server.route("POST", "payments/$id/refunds") { request -> server.withOrg(request) { refund(accountId, id, request) } }
        server.route("GET", "payments/$id/comments") { request -> server.withOrg(request) { commentList(id) } }
        server.route("POST", "payments/$id/comments") { request -> server.withOrg(request) { addComment(id, request) } }
        server.route("POST", "payments/$id/email") { request -> server.withOrg(request) { email(accountId, id, request) } }
        return id
    }

    fun payment(accountId: String, id: String): JsonObject? =
        payments[accountId]?.firstOrNull { it.str("payment_id") == id }

    /** Filters (status, method, type, search), sorts (date or amount) and pages the organisation's payments. */
    private fun list(request: PaymentsServer.Request): PaymentsServer.Reply {
        val query = request.query
        var rows = payments[request.accountId].orEmpty().toList()
        query["status"]?.removePrefix("Status.")?.takeIf { !it.equals("All", true) }?.let { status ->
            rows = rows.filter { it.str("status").equals(status, true) }
        }
        query["payment_method_type"]?.takeIf { it != "all" }?.let { type ->
            rows = rows.filter { it["payment_method"]?.jsonObject?.str("type") == type }
        }
        query["payment_type"]?.takeIf { it != "all" }?.let { type -> rows = rows.filter { it.str("payment_type") == type } }
        query["search_text"]?.takeIf { it.isNotBlank() }?.let { text ->
            rows = rows.filter { row ->
                listOf("payment_id", "customer_email", "customer_name", "phone", "amount").any { row.str(it)?.contains(text, true) == true }
            }
        }
        val comparator: Comparator<JsonObject> = when (query["sort_column"]) {
            "amount" -> compareBy { BigDecimal(it.str("amount")) }
            "date" -> compareBy { it.str("date")?.toLong() }
            else -> null
        } ?: return page(rows, query)
        return page(if (query["sort_order"] == "D") rows.sortedWith(comparator.reversed()) else rows.sortedWith(comparator), query)
    }

    private fun page(rows: List<JsonObject>, query: Map<String, String>): PaymentsServer.Reply {
        val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        // A per_page of 0 (what the app's new page contexts hold) means the server's default, like none.
        val perPage = query["per_page"]?.toIntOrNull()?.takeIf { it > 0 } ?: 25
        val totalPages = (rows.size + perPage - 1) / perPage
        return reply(
            "payments" to JsonArray(rows.drop((page - 1) * perPage).take(perPage)),
            "page_context" to buildJsonObject {
                put("page", page); put("per_page", perPage); put("total", rows.size)
                put("total_pages", totalPages); put("has_more_page", page < totalPages)
            },
        )
    }

    private fun detail(accountId: String, id: String) = reply("payment" to payment(accountId, id)!!)

    private fun refundDetails(accountId: String, id: String): PaymentsServer.Reply {
        val payment = payment(accountId, id)!!
        return reply(
            "balance_data" to buildJsonObject { put("current_balance", payment.str("balance")); put("currency", payment.str("currency")) },
            "refund_duration" to JsonPrimitive("5-7 working days"),
        )
    }

    /** Records the refund on its payment; refuses an amount above what is left to refund. */
    private fun refund(accountId: String, id: String, request: PaymentsServer.Request): PaymentsServer.Reply {
        val payment = payment(accountId, id)!!
        val body = Json.parseToJsonElement(request.body).jsonObject
        val amount = body.str("amount")?.toBigDecimalOrNull()
        val balance = BigDecimal(payment.str("balance"))
        val status = payment.str("status")
        if (status != "succeeded" && status != "partially_refunded") return server.error(400, "This payment can't be refunded.")
        if (amount == null || amount.signum() <= 0) return server.error(400, "Enter a valid amount.")
        if (amount > balance) return server.error(400, "The refund amount exceeds the amount left to refund (${payment.str("currency")} $balance).")
        val refunds = payment["refunds"]!!.jsonArray
        val refund = buildJsonObject {
            put("refund_id", ids.incrementAndGet().toString())
            put("refund_number", "RF-%05d".format(refunds.size + 1))
            put("initiated_by", "Merchant")
            put("reason", body.str("reason"))
            put("description", body.str("description"))
            put("refund_hash", "rfh_" + ids.incrementAndGet())
            put("arn", "ARN" + ids.incrementAndGet())
            put("status", "succeeded")
            put("amount", formatted(payment.str("currency")!!, amount))
        }
        val left = balance - amount
        val refunded = BigDecimal(payment.str("amount")) - left
        val newStatus = if (left.signum() == 0) "refunded" else "partially_refunded"
        replace(accountId, JsonObject(payment + mapOf(
            "refunds" to JsonArray(refunds + refund),
            "balance" to JsonPrimitive(left.toPlainString()),
            "amount_refunded_formatted" to JsonPrimitive(formatted(payment.str("currency")!!, refunded)),
            "status" to JsonPrimitive(newStatus),
            "status_formatted" to JsonPrimitive(label(newStatus)),
        )))
        return reply("refund" to refund, message = "The refund has been initiated.")
    }

    private fun commentList(id: String) = reply("payment_comments" to JsonArray(comments[id].orEmpty()))

    private fun addComment(id: String, request: PaymentsServer.Request): PaymentsServer.Reply {
        val text = runCatching { Json.parseToJsonElement(request.body).jsonObject.str("description") }.getOrNull()
        if (text.isNullOrBlank()) return server.error(400, "Enter a comment.")
        val comment = buildJsonObject {
            put("comment_id", ids.incrementAndGet().toString())
            put("comment_type", "comment")
            put("title", "Comment added")
            put("description", text)
        }
        comments.getOrPut(id) { CopyOnWriteArrayList() }.add(comment)
        return reply("comment" to comment, message = "The comment has been added.")
    }

    /** Sends the receipt to the body's receipt_email, or without a body to the payment's receipt address. */
    private fun email(accountId: String, id: String, request: PaymentsServer.Request): PaymentsServer.Reply {
        val given = runCatching { Json.parseToJsonElement(request.body).jsonObject["receipt_email"]!!.jsonArray.map { it.jsonPrimitive.content.trim() } }.getOrNull()
        val to = given ?: listOfNotNull(payment(accountId, id)?.str("receipt_email"))
        if (to.isEmpty() || to.any { !it.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) }) return server.error(400, "Enter a valid email address.")
        receipts.add(id to to)
        return PaymentsServer.Reply(200, buildJsonObject {
            put("code", "0"); put("success", "true"); put("message", "The receipt has been sent to ${to.joinToString(", ")}.")
        })
    }

    private fun replace(accountId: String, payment: JsonObject) {
        val list = payments[accountId]!!
        list[list.indexOfFirst { it.str("payment_id") == payment.str("payment_id") }] = payment
    }

    private fun reply(vararg data: Pair<String, JsonElement>, message: String = "success") =
        PaymentsServer.Reply(200, JsonObject(mapOf("code" to JsonPrimitive(0), "message" to JsonPrimitive(message)) + data))

    private fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is kotlinx.serialization.json.JsonNull }?.content

    private fun formatted(currency: String, amount: BigDecimal) =
        (if (currency == "INR") "₹" else "$currency ") + "%,.2f".format(amount)

    private fun label(value: String) = value.split('_').joinToString(" ").replaceFirstChar(Char::uppercase)
}
