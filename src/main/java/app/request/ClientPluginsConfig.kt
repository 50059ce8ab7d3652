/*
 * Installs JSON content negotiation and the timeouts on a client config. ApiClientHolder passes it
 * to the HttpClient constructor.
 */
package app.request

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation

internal class ClientPluginsConfig : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.apply {
            install(ContentNegotiation, JsonContentNegotiation())
            install(HttpTimeout, TimeoutConfig())
        }
    }
}
