package app.payments.comments

import errors.ErrorType

/**
 * Text of an error the server reported with only a code.
 */
object GSUtils {
    fun getErrorString(code: String?): String =
        if (code.isNullOrBlank()) ErrorType.UNKNOWN.message else "${ErrorType.UNKNOWN.message} ($code)"
}
