/*
 * Lets l_2 skip up to count bytes, capped by bufferSize, returning the number skipped.
 */
package app.io

import al.a_2
import al.l_2

public fun l_2.discardBytes(count: Long): Long {
    g(count)
    val remaining = minOf(count, bufferSize)
    b().skip(remaining)
    return remaining
}

public val l_2.bufferSize: Long
    get() = b().g

public val ZERO: Int = 0.also { a_2() }
