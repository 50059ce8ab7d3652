/*
 * Registers a kotlinx Json instance, configured by JsonSettings, as the JSON converter for Ktor's
 * content negotiation.
 */
package app.request

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

internal class JsonContentNegotiation : (ContentNegotiationConfig) -> Unit {
    override fun invoke(registry: ContentNegotiationConfig) {
        val json = Json(builderAction = JsonSettings())

        registry.json(json)
    }
}
