/*
 * Writes each value emitted by a flow into a byte channel as JSON in the given charset, with a
 * comma before every element after the first. Brackets are not written here.
 */
package app.json.serialization

import app.io.encodeString
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer

internal class FlowSerializationCollector(
    private val `$channel`: ByteWriteChannel,
    private val `$delimiters`: JsonDelimiters,
    private val `$this_serializeFlow`: KotlinxJsonExtensions,
    private val `$serializer`: KSerializer<Any?>,
    private val `$charset`: Charset
) : FlowCollector<Any?> {
    private var index = 0

    override suspend fun emit(value: Any?) {
        // The counter wraps negative after Int.MAX_VALUE emissions, and the next emit then fails;
        // the first emit gets 0 and writes no comma, and the second gets 1.
        val currentIndex = index++
        if (currentIndex < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        // Every element after the first is preceded by a comma
        if (currentIndex > 0) {
            `$channel`.writeFully(`$delimiters`.comma)
        }

        val json: String = `$this_serializeFlow`.format.encodeToString(
            `$serializer`,
            value
        )

        `$channel`.writeFully(json.encodeString(`$charset`))
        // Flushing after each element lets the reader receive each one as soon as it is encoded.
        `$channel`.flush()
    }
}
