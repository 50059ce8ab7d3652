/*
 * Decoding skips unknown keys, accepts lenient syntax and coerces bad values to defaults. Encoding
 * writes defaults but omits nulls.
 */
package app.request

import kotlinx.serialization.json.JsonBuilder

internal class JsonSettings : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.isLenient = true
        json.encodeDefaults = true
        json.explicitNulls = false
        json.coerceInputValues = true
    }
}
