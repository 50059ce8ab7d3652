/*
 * Supplies KotlinxJsonExtensions only for Json formats; any other format gets null, so no
 * extension applies to it.
 */
package app.json.serialization

import io.ktor.serialization.kotlinx.KotlinxSerializationExtensionProvider
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.json.Json

class JsonSerializerProvider : KotlinxSerializationExtensionProvider {

    override fun extension(format: SerialFormat): KotlinxJsonExtensions? {
        return when (format) {
            is Json -> KotlinxJsonExtensions(format)
            else -> null
        }
    }
}
