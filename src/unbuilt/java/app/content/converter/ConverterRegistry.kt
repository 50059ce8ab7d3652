/*
 * Holds a mutable list of entries, each pairing a converter with a d_2 to send and a matcher, plus
 * ignoredTypes.
 */
package app.content.converter

import lk.c_2

import tj.l0_2

import tj.u_2

import app.http.core.d_2

class ConverterRegistry {
    class ConverterEntry(
        val converter: ej.h_2,
        val contentTypeToSend: d_2,
        val contentTypeMatcher: zi.e_2
    )

    val ignoredTypes =  u_2.Z<c_2<*>>(l0_2.e(ri.h_2.a, ri.e_2.b))
   
    val registrations = ArrayList<ConverterEntry>()
}
