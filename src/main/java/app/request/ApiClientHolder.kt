/*
 * Holds one shared HttpClient, built once with ClientPluginsConfig's plugins.
 */
package app.request

import io.ktor.client.HttpClient

object ApiClientHolder {
    val client: HttpClient = HttpClient(ClientPluginsConfig())
}
