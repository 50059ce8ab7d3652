/*
 * Serializes a value that must be a Flow into a byte channel by delegating to the extension's
 * serialize. A value that is not a Flow fails the cast with ClassCastException.
 */
package app.json.serialization

import io.ktor.utils.io.ByteWriteChannel
import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer

internal class SerializeFlowCoroutine(
    private val `$this_serializeFlow`: KotlinxJsonExtensions,
    private val `$value`: Any?,
    private val `$serializer`: KSerializer<*>,
    private val `$charset`: Charset
) {
    suspend fun invokeSuspend(channel: ByteWriteChannel) {
        val flow = `$value` as Flow<*>
        `$this_serializeFlow`.serialize(
            flow,
            `$serializer` as KSerializer<Any?>,
            `$charset`,
            channel
        )
    }
}
