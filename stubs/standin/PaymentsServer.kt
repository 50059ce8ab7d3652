// Stand-in for the payments server (outside code, not in this tree): a small in-memory HTTPS server
// answering the app's API at https://<service_url>.<user location>/api/v1/ (payments.zoho.in.localhost,
// mapped to this machine by the run's hosts file). Every request needs a non-empty Authorization
// header (else 401) and names its organisation with account_id.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import com.zoho.payments.zplibrary.base.appmeta.model.Appmeta
import com.zoho.payments.zplibrary.base.appmeta.model.BasePermission
import com.zoho.payments.zplibrary.base.appmeta.model.Country
import com.zoho.payments.zplibrary.base.appmeta.model.CountryDialingObject
import com.zoho.payments.zplibrary.base.appmeta.model.Currency
import com.zoho.payments.zplibrary.base.appmeta.model.CurrencyObject
import com.zoho.payments.zplibrary.base.appmeta.model.Meta
import com.zoho.payments.zplibrary.base.appmeta.model.MetaAccount
import com.zoho.payments.zplibrary.base.appmeta.model.MetaAccountStatus
import com.zoho.payments.zplibrary.base.appmeta.model.PermissionObject
import com.zoho.payments.zplibrary.base.appmeta.model.ServiceMeta
import com.zoho.payments.zplibrary.base.appmeta.model.SharedMeta
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class PaymentsServer(
    private val port: Int = 443,
    private val keyStore: File = File(System.getProperty("standin.keystore", "target/standin/tls.p12")),
) {
    /** One organisation's data, as the server keeps it. */
    class Org(var appmeta: Appmeta, var meta: Meta = Meta())

    /** A request as the handlers see it: path after /api/v1/, query parameters, headers (lower-case names), body text. */
    class Request(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: String,
    ) {
        val accountId: String? get() = query["account_id"]
    }

    class Reply(val status: Int, val body: JsonElement)

    /** The organisations, by account_id. */
    val orgs = ConcurrentHashMap<String, Org>()

    /** Every request received, in order. */
    val requests = CopyOnWriteArrayList<Request>()

    /** While set, every request is answered with this status (a failing server). */
    @Volatile
    var failureStatus: Int? = null

    private val json = Json { encodeDefaults = true }
    private val routes = ConcurrentHashMap<String, (Request) -> Reply>()
    private var server: HttpsServer? = null

    init {
        route("GET", "appmeta") { request -> withOrg(request) { ok(json.encodeToJsonElement(it.appmeta)) } }
        route("GET", "meta") { request -> withOrg(request) { ok(json.encodeToJsonElement(it.meta)) } }
        PaymentLinksEndpoints(this)
        DashboardEndpoints(this)
        accountsEndpoints()
    }
    val pos = PosEndpoints(this)
    val payments = PaymentsEndpoints(this)

    /** Adds (or replaces) the handler of `method path`, the path taken after /api/v1/. */
    fun route(method: String, path: String, handler: (Request) -> Reply) {
        routes["$method $path"] = handler
    }

    /** The handler of `method path`, for a test that answers through it later. */
    fun handler(method: String, path: String): (Request) -> Reply = routes.getValue("$method $path")

    /** Runs block on the request's organisation; 400 without account_id, 404 for an unknown one. */
    fun withOrg(request: Request, block: (Org) -> Reply): Reply {
        val accountId = request.accountId ?: return error(400, "account_id is required")
        val org = orgs[accountId] ?: return error(404, "No organisation $accountId")
        return block(org)
    }

    fun ok(data: JsonElement): Reply =
        Reply(200, JsonObject(mapOf("code" to JsonPrimitive(0), "message" to JsonPrimitive("success"), "data" to data)))

    fun error(status: Int, message: String): Reply =
        Reply(status, JsonObject(mapOf("code" to JsonPrimitive(status), "message" to JsonPrimitive(message))))

    fun start(): PaymentsServer {
        val sslContext = SSLContext.getInstance("TLS")
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(loadKeyStore(), PASSWORD.toCharArray())
        sslContext.init(keys.keyManagers, null, null)
        server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            httpsConfigurator = HttpsConfigurator(sslContext)
            createContext("/api/v1/") { exchange -> exchange.use { answer(it) } }
            // Requests are answered side by side, as a real server does: a slow answer holds up no other.
            executor = Executors.newCachedThreadPool()
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/v1/").trimEnd('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (key, value) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
        val request = Request(exchange.requestMethod, path, query, headers, exchange.requestBody.readBytes().decodeToString())
        requests.add(request)
        val reply = when {
            exchange.requestHeaders.getFirst("Authorization").isNullOrBlank() -> error(401, "Invalid OAuth token")
            failureStatus != null -> error(failureStatus!!, "The server could not complete the request")
            else -> routes["${request.method} $path"]?.invoke(request) ?: error(404, "No such API: ${request.method} $path")
        }
        val bytes = reply.body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The server's key; made with the JDK's keytool on first use, for the API host and its domain. */
    private fun loadKeyStore(): KeyStore {
        if (!keyStore.exists()) {
            keyStore.absoluteFile.parentFile.mkdirs()
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            val made = ProcessBuilder(
                keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=$HOST", "-ext", "SAN=dns:$HOST,dns:*.$DOMAIN,dns:localhost",
                "-storetype", "PKCS12", "-keystore", keyStore.path, "-storepass", PASSWORD, "-keypass", PASSWORD,
            ).inheritIO().start().waitFor()
            check(made == 0) { "keytool failed ($made)" }
        }
        return KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, PASSWORD.toCharArray()) } }
    }

    companion object {
        const val DOMAIN = "zoho.in.localhost"
        const val HOST = "payments.$DOMAIN"
        const val PASSWORD = "standin"

        /** An active Indian account: payments set up (ZohoPay), KYC completed, every permission. */
        fun activeOrg(accountId: String, name: String): Org {
            val all = BasePermission(true, true, true, true, true, true)
            return Org(
                Appmeta(
                    accountID = accountId,
                    businessType = "individual",
                    companyName = name,
                    account = MetaAccount(name, MetaAccountStatus("completed", true, "completed")),
                    features = listOf("pos_terminal"),
                    permission = PermissionObject(all, all, all, all, all, all, all, all, all, all, all, all, all),
                    sharedMeta = SharedMeta(listOf(ServiceMeta("ZohoPay", "completed"))),
                    country = Country("+91", "India (+91)"),
                    currency = Currency("INR", "₹"),
                    serviceMeta = listOf(ServiceMeta("ZohoPay", "completed")),
                    isMccSupportedForPos = true,
                ),
                Meta(
                    currencies = listOf("INR"),
                    currenciesFormatted = listOf(CurrencyObject("INR", "Indian Rupee (INR)")),
                    countryDialingCodes = listOf(CountryDialingObject("IN", "India (+91)", "+91")),
                ),
            )
        }
    }
}

/** Starts the server with one active organisation (account_id 1000001) until the process ends. */
fun main(args: Array<String>) {
    val server = PaymentsServer(args.firstOrNull()?.toInt() ?: 443)
    server.orgs["1000001"] = PaymentsServer.activeOrg("1000001", "Local Merchant")
    // --- Payments area (PaymentsEndpoints.kt): payments, refunds, comments, receipts; a few payments to list.
    server.payments.apply {
        addPayment("1000001", "1500.00", method = "upi", customerEmail = "asha@example.com", customerName = "Asha")
        addPayment("1000001", "249.50", status = "failed", method = "card", customerEmail = "ravi@example.com", customerName = "Ravi")
        addPayment("1000001", "12000.00", method = "net_banking", customerEmail = null, customerName = "Meena", phone = "+919800000001")
    }
    // --- end of payments area
    server.start()
    println("Stand-in payments server on https://${PaymentsServer.HOST}/api/v1/")
}
