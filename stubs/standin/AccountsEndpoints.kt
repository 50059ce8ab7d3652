// Stand-in for the payments server's accounts API (outside code, not in this tree): GET accounts
// lists the organisations the server keeps (PaymentsServer.orgs) as the signed-in user's payment
// accounts, each with its account_id as zsid. It needs no account_id, so it answers before an
// organisation is chosen.
package standin

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Registers the accounts API on this server. */
fun PaymentsServer.accountsEndpoints() {
    route("GET", "accounts") { _ ->
        val accounts = orgs.entries.sortedBy { it.key }.map { (accountId, org) ->
            JsonObject(
                mapOf(
                    "account_name" to JsonPrimitive(org.appmeta.companyName),
                    "account_status" to JsonPrimitive(org.appmeta.account?.status?.accountStatus),
                    "zsid" to JsonPrimitive(accountId),
                )
            )
        }
        ok(JsonObject(mapOf("account_list" to JsonArray(accounts))))
    }
}
