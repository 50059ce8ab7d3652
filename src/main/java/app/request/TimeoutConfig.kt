/*
 * Sets the socket and whole-request timeouts to 30 seconds each, converted to the 30000
 * milliseconds HttpTimeoutConfig expects.
 */
package app.request

import io.ktor.client.plugins.HttpTimeoutConfig
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class TimeoutConfig : (HttpTimeoutConfig) -> Unit {
    override fun invoke(config: HttpTimeoutConfig) {
        config.socketTimeoutMillis = 30.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
        config.requestTimeoutMillis = 30.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
    }
}
