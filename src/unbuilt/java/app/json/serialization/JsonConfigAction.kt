/*
 * Configures a Json builder to encode defaults, parse leniently, allow NaN and infinities, allow
 * structured map keys and write compact output.
 */
package app.json.serialization

import kotlinx.serialization.json.JsonBuilder

class JsonConfigAction : Function1<JsonBuilder, Unit> {
    override fun invoke(p1: JsonBuilder) {
        p1.encodeDefaults = true
        p1.isLenient = true
        p1.allowSpecialFloatingPointValues = true
        p1.allowStructuredMapKeys = true
        p1.prettyPrint = false
    }
}
