package app.dispute

internal class DeleteAllDisputes : (w6.b_2) -> Unit {

    override fun invoke(it: w6.b_2) {
        val statement = it.Z0("DELETE FROM Disputes")
        try {
            statement.V0()
        } finally {
            // Closed in finally, so the statement is released even if V0 throws.
            statement.close()
        }
    }
}
