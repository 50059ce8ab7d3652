/*
 * A ConnectException that carries a message and also exposes a given underlying cause.
 */
package app.network

import java.net.ConnectException

internal class WrappedConnectException(message: String, override val cause: Throwable?): ConnectException(message)
