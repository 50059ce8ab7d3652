/*
 * Companion helpers that wrap ll stream types. k0_2 and l0_2 get f0_2 and g0_2 wrappers, and an
 * InputStream becomes an ll.v_2 with a new m0_2. The socket helpers create an ml.o_2 for the
 * socket and pass its output or input stream through that timeout's sink or source.
 */
package jb

import java.io.IOException
import java.io.InputStream
import java.net.Socket
import ll.c0_2
import ll.f0_2
import ll.g0_2
import ll.k0_2
import ll.l0_2
import ll.m0_2

open class e_2 {

    companion object {
        @JvmStatic
        fun k0_2.a(): f0_2 {
            return f0_2(this)
        }

        @JvmStatic
        fun l0_2.b(): g0_2 {
            return g0_2(this)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun Socket.d(): k0_2 {
            val timeout: ll.c_2 = ml.o_2(this)
            val os = outputStream
            return timeout.sink(c0_2(os, timeout))
        }

        @JvmStatic
        fun InputStream.e(): ll.v_2 {
            return ll.v_2(this, m0_2())
        }

        @JvmStatic
        @Throws(IOException::class)
        fun Socket.f(): l0_2 {
            val timeout: ll.c_2 = ml.o_2(this)
            val stream = inputStream
            return timeout.source(
                ll.v_2(stream, timeout)
            )
        }
    }

    /**
     * The base c throws NullPointerException on every call, so only a subclass that overrides it
     * can be called.
     */
    open fun c(target: r_2, first: Float, second: Float) {
        throw NullPointerException()
    }
}
