// Stand-in for the payment SDK's debug switch (outside code, not in this tree).
package debug

object DebugFlags {
    /** Set by showCheckout from the host app's debuggable flag; turns on the SDK's logs and version check. */
    @JvmField
    var isEnabled = false
}
