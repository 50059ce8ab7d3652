package errors

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The kinds of failure a request can end in. Each has a message for the user; CUSTOM carries the
 * message of the last error the server reported (setCustomError).
 */
enum class ErrorType(private val defaultMessage: String) {
    NETWORK_ERROR("Unable to connect. Check your network connection and try again."),
    NO_INTERNET("No internet connection. Check your network and try again."),
    SERIALIZATION("The response could not be read."),
    UNAUTHORIZED("Your session has expired. Please sign in again."),
    PERMISSION_DENIED("You do not have permission to do this."),
    NO_DATA_AVAILABLE("No data available."),
    REQUEST_TIMEOUT("The request timed out. Please try again."),
    CONFLICT("The request conflicts with the current state."),
    PAYLOAD_TOO_LARGE("The request is too large."),
    TOO_MANY_REQUESTS("Too many requests. Please try again later."),
    SERVER_ERROR("The server could not complete the request. Please try again later."),
    CUSTOM("Something went wrong. Please try again."),
    UNKNOWN("Something went wrong. Please try again.");

    val message: String
        get() = if (this == CUSTOM) customMessage ?: defaultMessage else defaultMessage

    companion object {
        private var customMessage: String? = null

        /**
         * Keeps the message of the error (code errorType) the server sent, for CUSTOM to show: the
         * `message` of a JSON body, else the text as it is; a null message leaves CUSTOM's default.
         */
        fun setCustomError(errorType: String, fallbackMessage: String?) {
            customMessage = fallbackMessage?.let { text ->
                runCatching { Json.parseToJsonElement(text).jsonObject["message"]!!.jsonPrimitive.content }.getOrDefault(text)
            }
        }
    }
}
