/*
 * Decodes a pin code and state with a nested territory list kept as raw JsonElement values, so
 * callers parse the entries themselves; the wrapper object and its list may each be null, or the
 * list empty.
 */
package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class TerminalAvailableData(
    @SerialName("pin_code")
    val pinCode: String? = null,
    @SerialName("state")
    val state: String? = null,
    @SerialName("zocommerce_territory_servicability")
    val zocommerce_territory_servicability: TerritoryServiceability? = null,
)

/**
 * The territories that deliver to the pin code; none means no delivery there.
 */
@Serializable
data class TerritoryServiceability(
    @SerialName("zocommerce_territory_list")
    val zocommerce_territory_list: List<JsonElement>? = null,
)
