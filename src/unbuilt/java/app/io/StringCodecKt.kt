/*
 * Converts strings to and from bytes, with a separate UTF-8 path and otherwise a fresh decoder or
 * encoder for each call.
 */
package app.io

import al.l_2
import al.n_2

import app.charsets.decode
import app.charsets.encodeToBytes

import java.nio.charset.Charset

public fun l_2.readString(charset: Charset): String =
    if (charset == Charsets.UTF_8) n_2.b(this)
    else decode(charset.newDecoder(), this)

public fun String.encodeString(charset: Charset): ByteArray = if (charset == Charsets.UTF_8) {
    // Unpaired surrogates throw rather than being replaced.
    encodeToByteArray(0, length, throwOnInvalidSequence = true)
} else encodeToBytes(charset.newEncoder(), this, 0, length)
