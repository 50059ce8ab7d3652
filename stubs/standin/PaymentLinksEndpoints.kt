// Stand-in for the payments server's payment-link API (outside code, not in this tree): in-memory
// links per organisation. GET/POST paymentlinks, GET/PUT paymentlinks/{id}, PUT paymentlinks/{id}/cancel,
// POST paymentlinks/{id}/email.
package standin

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** Adds the payment-link routes to [server]; each created link gets its own routes. */
class PaymentLinksEndpoints(private val server: PaymentsServer) {
    /** The links of each organisation (by account_id), newest last. */
    val links = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val nextId = AtomicLong(5_000_000_000_000L)

    init {
        server.route("GET", "paymentlinks") { request -> server.withOrg(request) { list(request) } }
        server.route("POST", "paymentlinks") { request -> server.withOrg(request) { create(request) } }
    }

    private fun list(request: PaymentsServer.Request): PaymentsServer.Reply {
        val status = request.query["status"]?.removePrefix("Status.")?.lowercase()
        val search = request.query["search_text"]?.lowercase()
        val all = links[request.accountId].orEmpty().reversed().filter { link ->
            (status == null || status == "all" || link.text("status") == status) &&
                (search.isNullOrBlank() || link.values.any { it is JsonPrimitive && it.content.lowercase().contains(search) })
        }
        val page = request.query["page"]?.toLongOrNull() ?: 1
        val perPage = request.query["per_page"]?.toLongOrNull()?.takeIf { it > 0 } ?: 25 // 0 (unset) means the default
        val rows = all.drop(((page - 1) * perPage).toInt()).take(perPage.toInt())
        val pages = (all.size + perPage - 1) / perPage
        return reply(
            "payments_links" to JsonArray(rows),
            "page_context" to JsonObject(mapOf(
                "page" to JsonPrimitive(page), "per_page" to JsonPrimitive(perPage), "total" to JsonPrimitive(all.size),
                "total_pages" to JsonPrimitive(pages), "has_more_page" to JsonPrimitive(page < pages),
            )),
        )
    }

    private fun create(request: PaymentsServer.Request): PaymentsServer.Reply {
        val body = fields(request) ?: return server.error(400, "Invalid request body")
        val amount = body["amount"]?.jsonPrimitive?.content?.toBigDecimalOrNull()
        if (amount == null || amount.signum() <= 0) return server.error(400, "Enter a valid amount")
        val id = nextId.incrementAndGet().toString()
        val link = body + mapOf(
            "payment_link_id" to JsonPrimitive(id),
            "amount_formatted" to JsonPrimitive("${body.text("currency").orEmpty()} ${amount.setScale(2)}"),
            "status" to JsonPrimitive("active"),
            "status_formatted" to JsonPrimitive("Active"),
            "url" to JsonPrimitive("https://${PaymentsServer.HOST}/paymentlinks/$id"),
            "created_time" to JsonPrimitive(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))),
            "created_by" to JsonPrimitive(request.accountId),
            "payments" to JsonArray(emptyList()),
        )
        links.getOrPut(request.accountId!!) { java.util.Collections.synchronizedList(mutableListOf()) }.add(JsonObject(link))
        linkRoutes(id)
        return one(JsonObject(link))
    }

    /** Adds a link of [accountId] as the server holds it (its fields, e.g. status and payments, as given); returns its id. */
    fun addLink(accountId: String, link: Map<String, JsonElement>): String {
        val id = nextId.incrementAndGet().toString()
        val fields = mapOf(
            "payment_link_id" to JsonPrimitive(id), "currency" to JsonPrimitive("INR"), "status" to JsonPrimitive("active"),
            "status_formatted" to JsonPrimitive("Active"), "url" to JsonPrimitive("https://${PaymentsServer.HOST}/paymentlinks/$id"),
            "created_time" to JsonPrimitive("2026-12-01T10:00:00"), "created_by" to JsonPrimitive(accountId),
        ) + link
        links.getOrPut(accountId) { java.util.Collections.synchronizedList(mutableListOf()) }.add(JsonObject(fields))
        linkRoutes(id)
        return id
    }

    /** The email requests received: link id to the addresses. */
    val emails = java.util.concurrent.CopyOnWriteArrayList<Pair<String, List<String>>>()

    private fun linkRoutes(id: String) {
        server.route("GET", "paymentlinks/$id") { r -> withLink(r, id) { one(it) } }
        server.route("POST", "paymentlinks/$id/email") { r ->
            withLink(r, id) { _ ->
                val to = runCatching { fields(r)!!["receipt_email"]!!.jsonArray.map { it.jsonPrimitive.content.trim() } }.getOrNull().orEmpty()
                if (to.isEmpty() || to.any { !it.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) }) return@withLink server.error(400, "Enter a valid email address.")
                emails.add(id to to)
                PaymentsServer.Reply(200, JsonObject(mapOf("code" to JsonPrimitive("0"), "success" to JsonPrimitive("true"),
                    "message" to JsonPrimitive("The link has been sent to ${to.joinToString(", ")}."))))
            }
        }
        server.route("PUT", "paymentlinks/$id") { r ->
            withLink(r, id) { old ->
                val changes = fields(r) ?: return@withLink server.error(400, "Invalid request body")
                one(replace(r, id, JsonObject(old + (changes - "amount" - "currency"))))
            }
        }
        server.route("PUT", "paymentlinks/$id/cancel") { r ->
            withLink(r, id) { old ->
                if (old.text("status") != "active") return@withLink server.error(400, "Only an active link can be canceled")
                one(replace(r, id, JsonObject(old + mapOf("status" to JsonPrimitive("canceled"), "status_formatted" to JsonPrimitive("Canceled")))))
            }
        }
    }

    private fun withLink(request: PaymentsServer.Request, id: String, block: (JsonObject) -> PaymentsServer.Reply) =
        server.withOrg(request) {
            links[request.accountId].orEmpty().firstOrNull { it.text("payment_link_id") == id }?.let(block)
                ?: server.error(404, "No payment link $id")
        }

    private fun replace(request: PaymentsServer.Request, id: String, link: JsonObject): JsonObject {
        val list = links.getValue(request.accountId!!)
        list[list.indexOfFirst { it.text("payment_link_id") == id }] = link
        return link
    }

    private fun fields(request: PaymentsServer.Request): JsonObject? =
        runCatching { Json.parseToJsonElement(request.body).jsonObject }.getOrNull()

    private fun one(link: JsonObject) = reply("payment_links" to link)

    private fun reply(vararg data: Pair<String, JsonElement>) = PaymentsServer.Reply(
        200, JsonObject(mapOf("code" to JsonPrimitive(0), "message" to JsonPrimitive("success")) + data),
    )

    private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.content
}
