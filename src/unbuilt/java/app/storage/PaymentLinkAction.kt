/*
 * Passes a DELETE FROM PaymentLinks statement to Z0, calls V0 once, then closes the result even on
 * failure.
 */
package app.storage

internal class PaymentLinkAction : (w6.b_2) -> Unit {

    override fun invoke(connection: w6.b_2) {
        val statement = connection.Z0("DELETE FROM PaymentLinks")
        try {
            statement.V0()
        } finally {
            statement.close()
        }
    }
}
