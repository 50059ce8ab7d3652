/*
 * Decodes a byte channel into a lazy sequence of values. It uses the serializer that the Json
 * serializers module resolves for the type elementTypeInfo derives from $info.
 */
package app.json.serialization

import io.ktor.serialization.kotlinx.serializerForTypeInfo
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.serialization.json.DecodeSequenceMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeToSequence

internal class DeserializeSequenceCoroutine(
    private val `$input`: ByteReadChannel,
    private val `$info`: TypeInfo,
    private val `$this_deserializeSequence`: Json
) {
    suspend fun invokeSuspend(): Any? {
        // The channel is read through a blocking stream, so bytes are consumed as the returned
        // sequence is iterated, and that sequence can be iterated only once.
        val stream = `$input`.toInputStream()
        val serializer = `$this_deserializeSequence`.serializersModule.serializerForTypeInfo(elementTypeInfo(`$info`))
        // Either a top-level JSON array or whitespace-separated values
        val jsonFormat = DecodeSequenceMode.AUTO_DETECT
        return `$this_deserializeSequence`.decodeToSequence(stream, serializer, jsonFormat)
    }
}
