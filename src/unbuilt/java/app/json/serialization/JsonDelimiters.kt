/*
 * Holds the JSON bracket and comma tokens encoded in one charset, computed once per instance.
 */
package app.json.serialization

import app.io.encodeString
import java.nio.charset.Charset

internal class JsonDelimiters(charset: Charset) {
    val openBracket = "[".encodeString(charset)
    val closeBracket = "]".encodeString(charset)
    val comma = ",".encodeString(charset)
}
