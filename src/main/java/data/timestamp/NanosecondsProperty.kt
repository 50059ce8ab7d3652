/*
 * A property reference for Timestamp.nanoseconds built on PropertyReference1Impl. get casts the
 * receiver to Timestamp and returns its nanoseconds boxed as Any, so any other receiver fails the
 * cast. The companion holds one shared instance whose signature names the Int getter.
 */
package data.timestamp

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

class NanosecondsProperty(
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference1Impl(ownerClass, name, signature, flags) {
    override fun get(receiver: Any?): Any {
        return (receiver as Timestamp).nanoseconds
    }

    companion object {
        @JvmField
        val nanosecondsRef = NanosecondsProperty(
            Timestamp::class.java,
            "nanoseconds",
            "getNanoseconds()I",
            0
        )
    }
}
