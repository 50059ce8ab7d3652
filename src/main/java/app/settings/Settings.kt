package app.settings

/**
 * The signed-in session the API requests read (AppDelegate's AccountManager); null until the app
 * sets it at start.
 */
object Settings {
    var session: Session? = null

    interface Session {
        /** Base URL of the payments API (`https://<service_url>.<user location>/api/v1`). */
        val baseUrl: String
        /** Base URL of the service for requests outside the payments API. */
        val serviceUrl: String
        /** The chosen organisation, sent as account_id; empty until one is chosen. */
        val orgId: String
        val userAgent: String
        val source: String

        /** The Authorization header value; empty when the token can't be had. */
        suspend fun getAuthorization(): String
    }
}
