/*
 * A property reference for Timestamp.seconds built on PropertyReference1Impl. get casts the
 * receiver to Timestamp and returns its seconds boxed as Any, so any other receiver fails the
 * cast. The companion keeps one shared instance naming the Long getter.
 */
package data.timestamp

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

class SecondsProperty(
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference1Impl(ownerClass, name, signature, flags) {
    override fun get(receiver: Any?): Any {
        return (receiver as Timestamp).seconds
    }

    companion object {
        @JvmField
        val secondsRef = SecondsProperty(
            Timestamp::class.java,
            "seconds",
            "getSeconds()J",
            0
        )
    }
}
