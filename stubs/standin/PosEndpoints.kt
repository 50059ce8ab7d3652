// Stand-in for the payments server's POS terminal API (outside code, not in this tree): the shop
// catalogue, the organisation's terminals, device orders, delivery locations, pin code
// serviceability, states, order payment credentials and payment sessions. In-memory, per
// organisation; registered on PaymentsServer through its route(...).
package standin

import com.zoho.payments.zplibrary.base.appmeta.model.ServiceMeta
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Keeps each account's POS terminals, device orders and delivery locations in memory, and
 * registers its JSON routes on the server when constructed. Each handler runs under server.withOrg
 * through withPos, which creates an empty PosData for the account on first use. Replies wrap the
 * payload beside code 0 and message "success", and list routes are sliced by page (default 1) and
 * per_page (default 200). Orders from the POST route and from addOrder both go through
 * createOrder: it needs an existing location and at least one line item, copies the location's
 * fields into the order, and inserts the order first in the list. Each new terminal or order also
 * registers its own detail route, and all ids come from one shared counter starting after 1000.
 * For example, addOrder with quantity 2 at 9999.00 gives a sub total of 19998.00, tax of 3599.64
 * and a net amount of 23597.64.
 */
class PosEndpoints(private val server: PaymentsServer) {

    /** One organisation's POS data: terminals, device orders (newest first) and locations. */
    class PosData {
        val terminals = CopyOnWriteArrayList<MutableMap<String, JsonElement>>()
        val orders = CopyOnWriteArrayList<MutableMap<String, JsonElement>>()
        val locations = CopyOnWriteArrayList<MutableMap<String, JsonElement>>()
    }

    /** POS data by account_id; an organisation starts with no terminal, order or location. */
    val data = ConcurrentHashMap<String, PosData>()
    private val ids = AtomicInteger(1000)

    init {
        server.route("GET", "terminal/meta") { request -> withPos(request) { reply("devices", catalogue()) } }
        server.route("GET", "terminal/devices") { request ->
            withPos(request) { pos -> reply("terminals", JsonArray(page(request, pos.terminals).map(::JsonObject))) }
        }
        server.route("GET", "terminal/orders") { request ->
            withPos(request) { pos ->
                val documentId = request.query["document_id"]
                val orders = pos.orders.filter { documentId == null || it.text("device_order_id") == documentId }
                reply("device_orders", JsonArray(page(request, orders).map { order ->
                    JsonObject(order.filterKeys { it in ORDER_ROW_KEYS })
                }))
            }
        }
        server.route("POST", "terminal/orders") { request -> withPos(request) { pos -> createOrder(pos, body(request)) } }
        server.route("GET", "terminal/orders/paymentcredentials") { request ->
            withPos(request) {
                reply("data", buildJsonObject {
                    put("oauth_zapi_key", "1003.standin.${request.accountId}")
                    put("order_payment_collection_account_id", request.accountId)
                })
            }
        }
        server.route("POST", "terminal/devicepaymentsessions") { request ->
            withPos(request) { pos ->
                val body = body(request)
                val orderId = body.text("device_order_id")
                val order = pos.orders.find { it.text("device_order_id") == orderId }
                    ?: return@withPos server.error(400, "No device order $orderId")
                val amount = body.text("amount")?.toDoubleOrNull() ?: order.text("net_amount")!!.toDouble()
                reply("data", buildJsonObject {
                    put("device_payment_session_id", "${ids.incrementAndGet()}")
                    put("payment_gateway_session_id", "${ids.incrementAndGet()}")
                    put("amount", amount)
                    put("amount_formatted", rupees(amount))
                    put("currency", body.text("currency") ?: "INR")
                })
            }
        }
        server.route("GET", "terminal/locations") { request ->
            withPos(request) { pos -> reply("merchant_terminal_report", JsonArray(pos.locations.map(::JsonObject))) }
        }
        server.route("POST", "terminal/locations") { request ->
            withPos(request) { pos ->
                val body = body(request)
                val missing = LOCATION_KEYS.filter { it != "address_line_two" && body.text(it).isNullOrBlank() }
                if (missing.isNotEmpty()) return@withPos server.error(400, "Enter ${missing.first()}")
                val id = "${ids.incrementAndGet()}"
                val state = body.text("state")!!
                pos.locations.add(LOCATION_KEYS.mapNotNull { key -> body[key]?.let { key to it } }.toMap(HashMap()).apply {
                    put("merchant_terminal_location_id", JsonPrimitive(id))
                    put("state_formatted", JsonPrimitive(STATES[state] ?: state))
                    put("country", JsonPrimitive("India"))
                    put("status", JsonPrimitive("active"))
                })
                reply("terminal_location", buildJsonObject { put("location_id", id) })
            }
        }
        server.route("GET", "terminal/service/availability") { request ->
            withPos(request) {
                val pin = request.query["pin_code"].orEmpty()
                if (!pin.matches(Regex("\\d{6}"))) return@withPos server.error(400, "Enter a valid pin code")
                // Pin codes of the eight postal regions (first digit 1 to 8) are delivered to.
                val territories = if (pin.first() in '1'..'8') listOf(JsonPrimitive("region_${pin.first()}")) else emptyList()
                reply("data", buildJsonObject {
                    put("pin_code", pin)
                    put("zocommerce_territory_servicability", buildJsonObject {
                        put("zocommerce_territory_list", JsonArray(territories))
                    })
                })
            }
        }
        server.route("GET", "states") { request ->
            withPos(request) {
                reply("data", buildJsonObject {
                    put("states", JsonArray(STATES.map { (value, name) ->
                        buildJsonObject { put("value", value); put("formatted_value", name) }
                    }))
                })
            }
        }
        server.route("POST", "merchant/account/services") { request ->
            server.withOrg(request) { org ->
                val services = body(request)["required_services"]?.jsonArray.orEmpty().map { it.jsonPrimitive.content }
                val meta = org.appmeta
                services.filter { name -> meta.serviceMeta.orEmpty().none { it.serviceName == name } }.forEach {
                    meta.serviceMeta = meta.serviceMeta.orEmpty() + ServiceMeta(it, "completed")
                }
                reply("message", JsonPrimitive("The services are enabled."))
            }
        }
    }

    /** Adds a terminal to the organisation (as when an ordered device is delivered) and gives its id. */
    fun addTerminal(accountId: String, name: String, serialNumber: String, type: String = "android_pos"): String {
        val pos = data.getOrPut(accountId) { PosData() }
        val id = "${ids.incrementAndGet()}"
        pos.terminals.add(hashMapOf(
            "terminal_id" to JsonPrimitive(id), "name" to JsonPrimitive(name),
            "serial_number" to JsonPrimitive(serialNumber), "tid" to JsonPrimitive("T$id"), "mid" to JsonPrimitive("M$accountId"),
            "type" to JsonPrimitive(type), "type_formatted" to JsonPrimitive(deviceName(type)),
            "status" to JsonPrimitive("activated"), "status_formatted" to JsonPrimitive("Activated"),
            "last_sync_up_time_formatted" to JsonPrimitive("-"),
        ))
        val terminal = { pos.terminals.find { it.text("terminal_id") == id }!! }
        server.route("GET", "terminal/devices/$id") { request -> withPos(request) { reply("terminal", JsonObject(terminal())) } }
        server.route("PUT", "terminal/devices/$id") { request ->
            withPos(request) {
                val newName = body(request).text("name") ?: return@withPos server.error(400, "Enter a name")
                terminal()["name"] = JsonPrimitive(newName)
                reply("terminal", JsonObject(terminal()))
            }
        }
        return id
    }

    /** Adds a delivery location to the organisation (as its POST does) and gives its id. */
    fun addLocation(accountId: String, name: String, pinCode: String = "560001", state: String = "KA"): String {
        val id = "${ids.incrementAndGet()}"
        data.getOrPut(accountId) { PosData() }.locations.add(hashMapOf(
            "merchant_terminal_location_id" to JsonPrimitive(id), "location_name" to JsonPrimitive(name),
            "contact_person" to JsonPrimitive("Asha"), "contact_number" to JsonPrimitive("9800000001"),
            "address_line_one" to JsonPrimitive("1 MG Road"), "city" to JsonPrimitive("Bengaluru"),
            "state" to JsonPrimitive(state), "state_formatted" to JsonPrimitive(STATES[state] ?: state),
            "pin_code" to JsonPrimitive(pinCode), "country" to JsonPrimitive("India"), "status" to JsonPrimitive("active"),
        ))
        return id
    }

    /** Places an order of [quantity] devices of [type] at [unitPrice] plus 18 % tax, delivered to [locationId]; gives its id. */
    fun addOrder(accountId: String, locationId: String, type: String = "android_pos", quantity: Int = 1, unitPrice: Double = 9999.0): String {
        val subTotal = unitPrice * quantity
        val amounts = buildJsonObject {
            put("sub_total_amount", "%.2f".format(subTotal)); put("tax_amount", "%.2f".format(subTotal * 0.18))
            put("net_amount", "%.2f".format(subTotal * 1.18))
        }
        val body = JsonObject(amounts + mapOf(
            "terminal_location_id" to JsonPrimitive(locationId),
            "line_items" to JsonArray(listOf(JsonObject(amounts + mapOf(
                "item_type" to JsonPrimitive(type), "quantity" to JsonPrimitive(quantity),
                "unit_price" to JsonPrimitive("%.2f".format(unitPrice)),
            )))),
        ))
        val reply = createOrder(data.getOrPut(accountId) { PosData() }, body)
        return reply.body.jsonObject["device_order_details"]!!.jsonObject.text("device_order_id")!!
    }

    private fun createOrder(pos: PosData, body: JsonObject): PaymentsServer.Reply {
        val locationId = body.text("terminal_location_id")
        val location = pos.locations.find { it.text("merchant_terminal_location_id") == locationId }
            ?: return server.error(400, "Choose a delivery location")
        val items = body["line_items"]?.jsonArray.orEmpty().map { it.jsonObject }
        if (items.isEmpty()) return server.error(400, "Add a device to the order")
        val id = "${ids.incrementAndGet()}"
        val now = java.time.LocalDateTime.now().withNano(0).toString()
        val order = HashMap<String, JsonElement>(location.filterKeys { it in LOCATION_KEYS || it == "state_formatted" })
        order["device_order_id"] = JsonPrimitive(id)
        order["merchant_terminal_location_id"] = JsonPrimitive(locationId)
        listOf("net_amount", "sub_total_amount", "tax_amount").forEach { key ->
            val amount = body.text(key)?.toDoubleOrNull() ?: 0.0
            order[key] = JsonPrimitive("%.2f".format(amount))
            order["${key}_formatted"] = JsonPrimitive(rupees(amount))
        }
        order["order_status"] = JsonPrimitive("pending_for_payment")
        order["order_status_formatted"] = JsonPrimitive("Pending for payment")
        order["payment_status"] = JsonPrimitive("unpaid")
        order["payment_status_formatted"] = JsonPrimitive("Unpaid")
        order["currency"] = JsonPrimitive("INR")
        order["created_time"] = JsonPrimitive(now)
        order["created_time_formatted"] = JsonPrimitive(now.replace('T', ' '))
        order["created_by"] = buildJsonObject { put("name", location.text("contact_person")) }
        order["line_items"] = JsonArray(items.map { item ->
            buildJsonObject {
                put("item_type", item.text("item_type"))
                put("description", deviceName(item.text("item_type")))
                put("quantity", item["quantity"]?.jsonPrimitive?.int ?: 1)
                listOf("unit_price", "sub_total_amount", "tax_amount", "net_amount").forEach { key ->
                    val amount = item.text(key)?.toDoubleOrNull() ?: 0.0
                    put(key, "%.2f".format(amount))
                    put("${key}_formatted", rupees(amount))
                }
            }
        })
        order["device_order_history"] = buildJsonArray {
            add(buildJsonObject {
                put("type", "device_order_created"); put("description", "Order placed")
                put("created_time_formatted", now.replace('T', ' ')); put("created_by", buildJsonObject { put("name", location.text("contact_person")) })
            })
        }
        pos.orders.add(0, order)
        server.route("GET", "terminal/orders/$id") { request ->
            withPos(request) { reply("device_order_details", JsonObject(order)) }
        }
        return reply("device_order_details", buildJsonObject { put("device_order_id", id) })
    }

    private fun withPos(request: PaymentsServer.Request, block: (PosData) -> PaymentsServer.Reply) =
        server.withOrg(request) { block(data.getOrPut(request.accountId!!) { PosData() }) }

    private fun reply(key: String, value: JsonElement) = PaymentsServer.Reply(200, JsonObject(mapOf(
        "code" to JsonPrimitive(0), "message" to JsonPrimitive("success"), key to value,
    )))

    private fun <T> page(request: PaymentsServer.Request, list: List<T>): List<T> {
        val page = request.query["page"]?.toIntOrNull() ?: 1
        val perPage = request.query["per_page"]?.toIntOrNull() ?: 200
        return list.drop((page - 1) * perPage).take(perPage)
    }

    private fun body(request: PaymentsServer.Request): JsonObject =
        if (request.body.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(request.body).jsonObject

    private fun Map<String, JsonElement>.text(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

    private fun catalogue() = JsonArray(listOf(
        device("android_pos", "Android POS", "Card, UPI and QR payments with a built-in printer.", 9999.0, 12999.0, 199.0),
        device("android_pos_pro", "Android POS Pro", "A larger screen, a faster processor and a longer battery life.", 14999.0, 17999.0, 299.0),
    ))

    private fun device(type: String, name: String, description: String, price: Double, listPrice: Double, fee: Double) =
        buildJsonObject {
            put("type", type); put("name", name); put("description", description)
            put("price", buildJsonObject {
                put("final_price", "%.2f".format(price)); put("final_price_formatted", rupees(price))
                put("one_time_pricing", "%.2f".format(listPrice)); put("one_time_pricing_formatted", rupees(listPrice))
                val discount = Math.round((1 - price / listPrice) * 100)
                put("one_time_pricing_discount_rate", "$discount"); put("one_time_pricing_discount_rate_formatted", "$discount%")
                put("monthly_maintenance_fee", "%.2f".format(fee)); put("monthly_maintenance_fee_formatted", rupees(fee))
                put("tax_rate", "0.18"); put("tax_rate_formatted", "18%"); put("currency", "INR")
            })
        }

    private fun deviceName(type: String?) = if (type == "android_pos_pro") "Android POS Pro" else "Android POS"

    private fun rupees(amount: Double) = "₹" + "%,.2f".format(amount)

    companion object {
        val ORDER_ROW_KEYS = setOf("device_order_id", "net_amount_formatted", "order_status", "order_status_formatted",
            "created_by", "contact_person", "location_name", "created_time")
        val LOCATION_KEYS = listOf("location_name", "contact_person", "contact_number", "address_line_one",
            "address_line_two", "city", "state", "pin_code")
        val STATES = linkedMapOf("KA" to "Karnataka", "KL" to "Kerala", "MH" to "Maharashtra", "TN" to "Tamil Nadu",
            "DL" to "Delhi", "GJ" to "Gujarat", "TS" to "Telangana", "WB" to "West Bengal", "UP" to "Uttar Pradesh")
    }
}
